/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is detached
 * when invoked.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
