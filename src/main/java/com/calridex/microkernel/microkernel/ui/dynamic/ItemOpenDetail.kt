/*
 * Forwards each DynamicData it receives unchanged to the fragment's openDetail, the same target
 * ImageOpenDetail uses.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ItemOpenDetail(private val fragment: DynamicRecommendedFragment) :
    Function1<DynamicData, Unit> {
    override fun invoke(it: DynamicData) {
        fragment.openDetail(it)
    }
}
