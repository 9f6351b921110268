/*
 * Returns the very fragment it was built with, unchanged, each time it is invoked.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment

class ShortVideoRecommendFeedFragmentFragmentProducer(private val `$this_viewModels`: Fragment) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return `$this_viewModels`
    }
}
