/*
 * Runs after an item is marked uninterested. It ignores the empty result, removes the item from
 * both fragment lists and rebuilds the list.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class UninterestedResultHandler(private val fragment: DynamicFriendsFragment, private val data: DynamicData) :
    (Void?) -> Unit {
    override fun invoke(it: Void?) {
        fragment.dynamicDataList.remove(data)
        fragment.dynamicOriginDataList.remove(data)
        fragment.binding.recyclerView.requestModelBuild()
    }
}
