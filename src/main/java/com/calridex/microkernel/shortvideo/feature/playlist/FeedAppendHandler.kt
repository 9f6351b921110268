/*
 * Adds another page of feed items to the playlist activity and moves the pager to the first
 * appended item.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem

/**
 * 封装原SVPlayListActivity中load内追加数据的Lambda
 */
class FeedAppendHandler(private val activity: SVPlayListActivity) : (List<FeedItem>) -> Unit {
    override fun invoke(videoList: List<FeedItem>) {
        // With 10 items already loaded, pos is 10, the index the first new item takes.
        val pos = activity.videoList.size
        activity.addData(null, videoList)
        if (videoList.isNotEmpty()) {
            // The jump waits 500 ms and is skipped for an empty page.
            activity.binding.viewPager2.postDelayed(Runnable {
                activity.binding.viewPager2.currentItem = pos
            }, 500)
        }
    }
}
