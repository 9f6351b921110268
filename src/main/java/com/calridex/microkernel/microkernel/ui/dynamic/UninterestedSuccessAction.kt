/*
 * Applied after a not-interested request succeeds with no payload: removes the item from both
 * fragment lists and rebuilds the recycler view.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class UninterestedSuccessAction(
    private val fragment: DynamicRecommendedFragment,
    private val data: DynamicData
) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        fragment.dynamicDataList.remove(data)
        fragment.dynamicOriginDataList.remove(data)
        fragment.binding.recyclerView.requestModelBuild()
    }
}
