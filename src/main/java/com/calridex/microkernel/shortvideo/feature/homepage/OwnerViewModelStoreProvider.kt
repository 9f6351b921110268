/*
 * Resolves a ViewModelStore from whatever the producer returns on each call; the cast throws
 * ClassCastException unless it is a ViewModelStoreOwner.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
