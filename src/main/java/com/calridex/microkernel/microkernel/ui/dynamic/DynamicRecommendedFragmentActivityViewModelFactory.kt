/*
 * Lazily supplies the host activity's default ViewModel factory, so ViewModels built with it are
 * scoped to the activity.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DynamicRecommendedFragmentActivityViewModelFactory(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws if the fragment is detached, so call only while attached.
     */
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
