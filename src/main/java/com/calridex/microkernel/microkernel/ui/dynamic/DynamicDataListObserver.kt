/*
 * Replaces the fragment's feed with a fresh result by clearing both the shown and origin lists
 * before addData appends the new items.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class DynamicDataListObserver(private val fragment: DynamicFriendsFragment) :
    Function1<List<DynamicData>, Unit> {

    override fun invoke(list: List<DynamicData>) {
        fragment.dynamicDataList.clear()
        fragment.dynamicOriginDataList.clear()
        fragment.addData(list)
    }
}
