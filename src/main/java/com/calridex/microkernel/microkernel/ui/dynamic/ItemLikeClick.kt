/*
 * Forwards each DynamicData it receives unchanged to the fragment's likeClick, adding no checks or
 * transformation of its own.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ItemLikeClick(private val fragment: DynamicRecommendedFragment) :
    Function1<DynamicData, Unit> {
    override fun invoke(it: DynamicData) {
        fragment.likeClick(it)
    }
}
