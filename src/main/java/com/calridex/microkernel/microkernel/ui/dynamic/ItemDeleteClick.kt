/*
 * Forwards each DynamicData it receives unchanged to the fragment's doDelete, the same target
 * ImageDeleteClick uses.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ItemDeleteClick(private val fragment: DynamicRecommendedFragment) :
    Function1<DynamicData, Unit> {
    override fun invoke(it: DynamicData) {
        fragment.doDelete(it)
    }
}
