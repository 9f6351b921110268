/*
 * Appends a loaded page of feed items to the care feed and, when requested, moves the pager to the
 * first new video.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

class SVCareFeedFragmentLoadMoreObserver(private val fragment: SVCareFeedFragment, private val resource: Resource<List<FeedItem>>) : (List<FeedItem>) -> Unit {
    override fun invoke(moreItemList: List<FeedItem>) {
        with(fragment) {
            // start is the index the first appended item takes; with 10 videos already listed, the
            // pager later jumps to item 10.
            val start = videoList.size
            addData(moreItemList)
            // Skipped for an empty page, where start would point past the end; otherwise the
            // switch runs 500 ms later.
            if (shouldPlayNextOnLoadMoreFinish && moreItemList.isNotEmpty()) {
                binding.viewPager2.postDelayed({
                    binding.viewPager2.currentItem = start
                }, 500)
            }
            // Both flags are reset so the next load-more begins fresh and auto-advances by
            // default.
            isPreLoadingMore = false
            shouldPlayNextOnLoadMoreFinish = true
            // Passes true only for a SUCCESS status, so the refresh layout learns whether this
            // load succeeded.
            binding.refreshLayout.finishLoadMore(resource.status == Status.SUCCESS)
        }
    }
}
