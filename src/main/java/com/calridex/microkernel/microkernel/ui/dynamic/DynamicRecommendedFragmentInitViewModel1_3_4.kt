package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

/**
 * Forwards a tapped item to the fragment's detail opener; holds the fragment, so it must not
 * outlive it.
 */
internal class DynamicRecommendedFragmentInitViewModel1_3_4(private val fragment: DynamicRecommendedFragment) :
    Function1<DynamicData, Unit> {
    override fun invoke(it: DynamicData) {
        fragment.openDetail(it)
    }
}
