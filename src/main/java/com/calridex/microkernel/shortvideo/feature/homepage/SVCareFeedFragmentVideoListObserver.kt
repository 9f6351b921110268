/*
 * Replaces the care feed with a fresh first page: resets paging and failure counters, rebuilds the
 * pager, adds the items, and starts playing position 0 if any exist.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

class SVCareFeedFragmentVideoListObserver(val fragment: SVCareFeedFragment) : (List<FeedItem>) -> Unit {
    override fun invoke(itemList: List<FeedItem>) = with(fragment) {
        canLoadMore = true
        videoList.clear()
        originVideoList.clear()
        currentPage = 1
        currentFailureADCount = 0
        initViewPager()
        addData(itemList)
        if (videoList.isNotEmpty()) {
            viewPagerImpl?.post { startPlay(0) }
        }
    }
}
