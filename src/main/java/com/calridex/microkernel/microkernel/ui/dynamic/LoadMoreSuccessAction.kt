/*
 * Handles a load-more result by appending a non-empty page to the fragment, or otherwise marking
 * the refresh layout as out of data.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class LoadMoreSuccessAction(private val fragment: DynamicRecommendedFragment) :
    Function1<List<DynamicData>?, Unit> {
    override fun invoke(list: List<DynamicData>?) {
        // Null and empty are treated alike, so either one ends further load-more attempts.
        if (list.isNullOrEmpty()) {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            fragment.addData(list)
        }
    }
}
