/*
 * Lazily yields the hosting activity's ViewModelStore; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderCopy(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
