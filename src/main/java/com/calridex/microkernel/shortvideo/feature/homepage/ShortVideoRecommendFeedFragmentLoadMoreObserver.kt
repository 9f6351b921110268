/*
 * Handles a load-more result by appending the items, optionally scrolling to the first new page,
 * then resetting the pre-load flags and ending the load-more state.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

internal class ShortVideoRecommendFeedFragmentLoadMoreObserver(
    private val fragment: ShortVideoRecommendFeedFragment,
    private val resource: Resource<List<FeedItem>>
) : Function1<List<FeedItem>, Unit> {

    override fun invoke(videoItems: List<FeedItem>) {
        // Read before addData so it marks where the appended items begin; with 10 items already
        // shown, the pager moves to index 10.
        val preSize = fragment.videoList.size
        fragment.addData(videoItems)

        if (fragment.shouldPlayNextOnLoadMoreFinish && videoItems.isNotEmpty()) {
            fragment.binding.viewPager2.postDelayed({
                fragment.binding.viewPager2.currentItem = preSize
            }, 500)
        }
        fragment.isPreLoadingMore = false
        fragment.shouldPlayNextOnLoadMoreFinish = true
        fragment.binding.refreshLayout.finishLoadMore(if (resource.status == Status.SUCCESS) {
            true
        } else {
            false
        })
    }
}
