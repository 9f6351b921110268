/*
 * Replaces the feed with a freshly loaded list: clears both lists and the ad failure count,
 * rebuilds the pager, adds the items, then shows the empty view or plays.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

internal class ShortVideoRecommendFeedFragmentVideoListLoader(private val fragment: ShortVideoRecommendFeedFragment) :
    Function1<List<FeedItem>, Unit> {

    override fun invoke(videoItems: List<FeedItem>) {
        fragment.canLoadMore = true
        fragment.videoList.clear()
        fragment.originVideoList.clear()
        fragment.currentFailureADCount = 0
        fragment.initViewPager()

        fragment.addData(videoItems)

        if (fragment.videoList.isEmpty()) {
            fragment.showEmpty()
        }
        if (fragment.videoList.isEmpty()) {
            return
        }
        // Posted so playback of page 0 starts after pending view work on the pager.
        fragment.viewPagerImpl?.post {
            fragment.startPlay(0)
        }
    }
}
