/*
 * Calls the supplied owner function at each invoke and returns that owner's ViewModelStore, so the
 * owner is looked up lazily.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShortVideoRecommendFeedFragmentOwnerStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
