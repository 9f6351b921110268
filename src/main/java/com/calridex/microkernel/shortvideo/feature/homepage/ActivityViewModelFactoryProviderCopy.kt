/*
 * Lazily yields the hosting activity's default ViewModel factory; calling it before the fragment
 * is attached makes requireActivity throw IllegalStateException.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProviderCopy(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
