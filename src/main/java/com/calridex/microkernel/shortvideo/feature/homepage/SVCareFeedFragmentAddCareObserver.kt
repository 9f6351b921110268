/*
 * Handles a successful follow: shows a success toast, then publishes the followed feed item's
 * userId through the shared view model's careAddEvent.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.ToastUtils

class SVCareFeedFragmentAddCareObserver(val fragment: SVCareFeedFragment, val feedItem: FeedItem) : (Void?) -> Unit {
    override fun invoke(result: Void?)= with(fragment) {
        ToastUtils.showToast("关注成功")
        svSharedViewModel.careAddEvent.value = feedItem.userId
    }
}
