/*
 * Applied after a like request succeeds: clears isLike on the item, takes the new count and
 * rebuilds the list.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class DoLikeSuccessAction(
    private val data: DynamicData,
    private val fragment: DynamicRecommendedFragment
) : (LikeResult) -> Unit {
    override fun invoke(it: LikeResult) {
        data.isLike = false
        // The count comes from the server result, not from a local increment.
        data.likesCount = it.likesCount
        fragment.binding.recyclerView.requestModelBuild()
    }

}
