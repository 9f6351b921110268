/*
 * Wraps the fragment's doUninterested as a (DynamicData) -> Unit callback that passes each clicked
 * item through unchanged.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class UninterestedClickForwarder(private val fragment: DynamicFriendsFragment) : (DynamicData) -> Unit {
    override fun invoke(it: DynamicData) {
        fragment.doUninterested(it)
    }

}
