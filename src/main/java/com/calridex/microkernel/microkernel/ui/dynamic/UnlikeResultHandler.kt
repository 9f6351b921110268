/*
 * Applies an unlike call's result to one item: it sets the isLike flag, takes the likes count from
 * the result, then rebuilds the list.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class UnlikeResultHandler(private val data: DynamicData, private val fragment: DynamicFriendsFragment) :
    (LikeResult) -> Unit {
    override fun invoke(it: LikeResult) {
        data.isLike = true
        data.likesCount = it.likesCount
        fragment.binding.recyclerView.requestModelBuild()
    }
}
