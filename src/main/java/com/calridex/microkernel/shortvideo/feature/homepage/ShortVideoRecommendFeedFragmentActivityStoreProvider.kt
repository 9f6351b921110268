/*
 * Returns the ViewModelStore of the held fragment's activity on each call; requireActivity throws
 * if the fragment is not yet attached.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShortVideoRecommendFeedFragmentActivityStoreProvider(private val `$this_activityViewModels`: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return `$this_activityViewModels`.requireActivity().viewModelStore
    }
}
