/*
 * Lazily returns the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached when this is called.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
