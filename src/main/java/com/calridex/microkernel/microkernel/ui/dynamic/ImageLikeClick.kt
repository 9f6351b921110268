/*
 * Forwards a tapped item to the fragment's likeClick, read at each call rather than captured once.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ImageLikeClick(private val fragment: DynamicRecommendedFragment) : (DynamicData) -> Unit {
    override fun invoke(data: DynamicData) {
        fragment.likeClick.invoke(data)
    }

}
