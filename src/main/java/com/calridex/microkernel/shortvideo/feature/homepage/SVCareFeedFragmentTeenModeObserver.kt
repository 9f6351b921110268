/*
 * Tracks teen mode as state equal to 1, hides rewards in the adapter while it is on, and redraws
 * every row.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.model.TeenModeStatus

class SVCareFeedFragmentTeenModeObserver(val fragment: SVCareFeedFragment) :
    (TeenModeStatus) -> Unit {
    override fun invoke(teenModeStatus: TeenModeStatus) {
        with(fragment) {
            teenModeOn = teenModeStatus.state == 1
            tiktokAdapter?.setShowReward(!teenModeOn)
            tiktokAdapter?.notifyDataSetChanged()
        }
    }
}
