/*
 * Reacts to a teen-mode status: state 1 turns teen mode on and hides rewards in the adapter, any
 * other state shows them, and all rows rebind.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.model.TeenModeStatus

internal class ShortVideoRecommendFeedFragmentTeenModeObserver(
    private val fragment: ShortVideoRecommendFeedFragment
) : Function1<TeenModeStatus, Unit> {

    override fun invoke(status: TeenModeStatus) {
        fragment.teenModeOn = status.state == 1
        fragment.tiktokAdapter?.setShowReward(!fragment.teenModeOn)
        fragment.tiktokAdapter?.notifyDataSetChanged()
    }
}
