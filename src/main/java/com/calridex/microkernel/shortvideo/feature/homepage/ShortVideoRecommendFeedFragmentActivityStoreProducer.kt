/*
 * Hands out the host activity's ViewModelStore, so ViewModels held there are shared with the
 * activity and outlive the fragment.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShortVideoRecommendFeedFragmentActivityStoreProducer(private val `$this_activityViewModels`: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return `$this_activityViewModels`.requireActivity().viewModelStore
    }
}
