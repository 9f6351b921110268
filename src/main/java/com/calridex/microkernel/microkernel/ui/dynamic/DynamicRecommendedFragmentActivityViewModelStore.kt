/*
 * Returns the host activity's ViewModelStore on demand, so ViewModels kept there outlive this
 * fragment and are shared across its siblings.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DynamicRecommendedFragmentActivityViewModelStore(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
