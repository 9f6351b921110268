/*
 * Updates the fragment's reward flag from a teen mode status, then rebuilds its list.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.databinding.FragmentDynamicListBinding
import com.calridex.microkernel.model.TeenModeStatus

class TeenModeStatusHandler(private val fragment: DynamicFriendsFragment) : (TeenModeStatus) -> Unit {
    override fun invoke(status: TeenModeStatus) {
        // Any state but 1 sets showReward; the rebuild below makes the list reflect it.
        fragment.showReward = status.state != 1
        (fragment.binding as FragmentDynamicListBinding).recyclerView.requestModelBuild()
    }
}
