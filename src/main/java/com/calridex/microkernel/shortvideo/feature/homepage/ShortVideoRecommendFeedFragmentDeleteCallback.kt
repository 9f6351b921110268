package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.utils.ToastUtils

internal class ShortVideoRecommendFeedFragmentDeleteCallback(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val viewHolder: TiktokAdapter.ViewHolder,
    private val feedItem: FeedItem
) : Function1<Void?, Unit> {

    override operator fun invoke(void: Void?) {
        ToastUtils.showToast("删除视频成功")
        // Position is read before the item leaves the lists, from the item's index rather than the
        // holder, which may have been recycled or rebound to another item by now.
        val index = fragment.videoList.indexOf(feedItem)
        if (index >= 0) fragment.tiktokAdapter?.notifyItemRemoved(index)
        fragment.videoList.remove(feedItem)
        fragment.originVideoList.remove(feedItem)
        // Posting restarts playback after the removal has been laid out.
        fragment.viewPagerImpl?.post {
            val viewPager = fragment.viewPager ?: return@post
            // Deleting the last item can leave the current index past the end, so nothing is
            // played.
            if (viewPager.currentItem >= fragment.videoList.size) {
                return@post
            }
            fragment.startPlay(viewPager.currentItem)
        }
    }
}
