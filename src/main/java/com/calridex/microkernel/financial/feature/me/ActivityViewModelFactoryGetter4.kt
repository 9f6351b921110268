/*
 * Returns, on every call, the default ViewModel factory of the fragment's host activity;
 * requireActivity throws while the fragment is detached.
 */
package com.calridex.microkernel.financial.feature.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter4(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
