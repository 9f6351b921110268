/*
 * Wraps the fragment's openDetail as a (DynamicData) -> Unit callback that passes each clicked
 * item straight through.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class OpenDetailForwarder(private val fragment: DynamicFriendsFragment) : (DynamicData) -> Unit {
    override fun invoke(it: DynamicData) {
        fragment.openDetail(it)
    }

}
