/*
 * Returns, on every call, the host activity's ViewModelStore; requireActivity throws while the
 * fragment is detached.
 */
package com.calridex.microkernel.financial.feature.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter1(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
