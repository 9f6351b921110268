/*
 * Forwards a tapped item to the fragment's doUninterested, read at each call rather than captured
 * once.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

internal class ImageUninterestedClick(private val fragment: DynamicRecommendedFragment) : (DynamicData) -> Unit {
    override fun invoke(data: DynamicData) {
        fragment.doUninterested.invoke(data)
    }
}
