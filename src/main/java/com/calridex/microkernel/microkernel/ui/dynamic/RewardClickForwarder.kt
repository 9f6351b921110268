/*
 * Wraps the fragment's doReward as a (DynamicData) -> Unit callback that passes each clicked item
 * straight through.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class RewardClickForwarder(private val fragment: DynamicFriendsFragment) : (DynamicData) -> Unit {
    override fun invoke(it: DynamicData) {
        fragment.doReward(it)
    }

}
