/*
 * Forwards each DynamicData it receives unchanged to the fragment's commentClick, the same target
 * ImageCommentClick uses.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ItemCommentClick(private val fragment: DynamicRecommendedFragment) :
    Function1<DynamicData, Unit> {
    override fun invoke(it: DynamicData) {
        fragment.commentClick(it)
    }
}
