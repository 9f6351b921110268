/*
 * Applied after an unlike request succeeds: sets isLike on the item, takes the new count and
 * rebuilds the list.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class DoUnlikeSuccessAction(
    private val data: DynamicData,
    private val fragment: DynamicRecommendedFragment
) : (LikeResult) -> Unit {
    override fun invoke(it: LikeResult) {
        data.isLike = true
        // The count comes from the server result, not from a local decrement.
        data.likesCount = it.likesCount
        fragment.binding.recyclerView.requestModelBuild()
    }

}
