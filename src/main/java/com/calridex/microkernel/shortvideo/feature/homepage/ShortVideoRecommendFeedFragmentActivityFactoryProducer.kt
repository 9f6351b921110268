/*
 * Yields, on each invoke, the default ViewModel factory of the held fragment's host activity.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShortVideoRecommendFeedFragmentActivityFactoryProducer(private val `$this_activityViewModels`: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached when this runs.
        return `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
    }
}
