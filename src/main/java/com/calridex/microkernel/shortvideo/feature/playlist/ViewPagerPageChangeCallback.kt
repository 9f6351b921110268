/*
 * Links pager swipes to playback and preloading. A drag records the starting page, and scroll
 * positions set the direction. Each scroll state change pauses or resumes preloading at curPos. A
 * new selection starts playing, except the first one, which firstSelected consumes.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * 封装原SVPlayListActivity中viewPager的onPageChangeCallback
 */
class ViewPagerPageChangeCallback(private val firstSelected: Ref.BooleanRef, private val activity: SVPlayListActivity) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Page that was current when the last drag began.
     */
    private var mCurItem = 0

    // 是否反向滚动
    private var isReverseScroll = false
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            mCurItem = activity.viewPager!!.currentItem
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.preloadManager!!.resumePreload(activity.curPos, isReverseScroll)
        } else {
            activity.preloadManager!!.pausePreload(activity.curPos, isReverseScroll)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (position == mCurItem) {
            return
        }
        // Dragging back from page 5 reports position 4, so the move counts as reverse.
        isReverseScroll = position < mCurItem
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (firstSelected.element) {
            firstSelected.element = false
            return
        }
        // Reselecting the page that is already playing does nothing.
        if (position == activity.curPos) return
        activity.viewPagerImpl?.post(Runnable {
            activity.startPlay(position)
        })
    }
}
