/*
 * Returns, whenever invoked, the host activity's default ViewModel factory for the held fragment,
 * not the fragment's own factory.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShortVideoRecommendFeedFragmentActivityFactoryProvider(
    private val `$this_activityViewModels`: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
    }
}
