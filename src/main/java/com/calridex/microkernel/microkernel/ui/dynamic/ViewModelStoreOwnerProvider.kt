/*
 * Returns the ViewModelStore of the owner that ownerProducer yields, calling the producer anew on
 * every invoke.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerProducer().viewModelStore
}
