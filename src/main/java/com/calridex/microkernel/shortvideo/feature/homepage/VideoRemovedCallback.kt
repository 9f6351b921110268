package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.ToastUtils

/**
 * Success handler for deleting a video.
 */
class VideoRemovedCallback(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val viewHolder: TiktokAdapter.ViewHolder,
    private val feedItem: FeedItem
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        ToastUtils.showToast("删除视频成功")
        // The item's current index in the list picks the row to remove, since the holder may have
        // been recycled or rebound to another item by now.
        val index = fragment.videoList.indexOf(feedItem)
        if (index >= 0) fragment.tiktokAdapter?.notifyItemRemoved(index)
        fragment.videoList.remove(feedItem)
        fragment.originVideoList.remove(feedItem)

        // Resume playback at the current page once the pager has laid out the removal
        fragment.viewPagerImpl?.post {
            val pager = fragment.viewPager
            // Without this check, deleting the final page would start playback at an index past
            // the list end.
            if (pager != null && pager.currentItem < fragment.videoList.size) {
                fragment.startPlay(pager.currentItem)
            }
        }
    }
}
