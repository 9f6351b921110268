/*
 * Replaces the playlist with a fresh first page: it clears both lists, resets paging and the ad
 * failure count, adds the items and starts playback at index 0.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

/**
 * 封装原SVPlayListActivity中load内的Lambda
 */
class FeedListHandler(private val activity: SVPlayListActivity) : (List<FeedItem>) -> Unit {
    override fun invoke(videoList: List<FeedItem>) {
        activity.videoList.clear()
        activity.originVideoList.clear()
        activity.currentPage = 1
        activity.currentFailureADCount = 0
        activity.addData(null, videoList)
        if (activity.videoList.isNotEmpty()) {
            // Posted, so playback starts after the view's queued work.
            activity.viewPagerImpl?.post(Runnable {
                activity.startPlay(0)
            })
        }
    }
}
