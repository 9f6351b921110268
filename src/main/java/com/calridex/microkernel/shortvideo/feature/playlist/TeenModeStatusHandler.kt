/*
 * Applies the teen mode status to the playlist. State 1 turns teen mode on, which hides rewards in
 * the adapter and shows teenModeView; any other state hides teenModeView and enables rewards.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import android.view.View
import com.calridex.microkernel.model.TeenModeStatus

/**
 * 封装原SVPlayListActivity中initViewModel的Lambda
 */
class TeenModeStatusHandler(private val activity: SVPlayListActivity) : (TeenModeStatus) -> Unit {
    override fun invoke(status: TeenModeStatus) {
        activity.teenModeOn = status.state == 1
        activity.tiktokAdapter?.setShowReward(!activity.teenModeOn)
        // Rebinds every page so pages already shown pick up the reward flag.
        activity.tiktokAdapter?.notifyDataSetChanged()

        activity.binding.teenModeView.visibility = if (activity.teenModeOn) View.VISIBLE else View.GONE
    }
}
