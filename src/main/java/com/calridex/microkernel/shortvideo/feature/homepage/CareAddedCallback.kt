/*
 * Success callback for a follow request; it is typed as a function on Void?, and it ignores its
 * argument.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.ToastUtils

class CareAddedCallback(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val feedItem: FeedItem
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        ToastUtils.showToast("关注成功")
        // Observers of careAddEvent receive the followed user's id.
        fragment.svSharedViewModel.careAddEvent.value = feedItem.userId
    }
}
