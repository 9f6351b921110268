/*
 * Handles a further page of dynamics: a null or empty page ends load-more with no more data,
 * otherwise addData appends the items.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.databinding.FragmentDynamicListBinding
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class DynamicDataPageObserver(private val fragment: DynamicFriendsFragment) :
    Function1<List<DynamicData>?, Unit> {

    override fun invoke(list: List<DynamicData>?) {
        if (list == null || list.isEmpty()) {
            (fragment.binding as FragmentDynamicListBinding).refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            fragment.addData(list)
        }
    }
}
