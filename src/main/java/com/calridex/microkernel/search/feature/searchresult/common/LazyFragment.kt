package com.calridex.microkernel.search.feature.searchresult.common

import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment

/**
 * A pager page that loads when the user first sees it (its first resume: the pager resumes only
 * the current page), and hears of every later showing through onUserVisible.
 */
abstract class LazyFragment<T : ViewBinding> : ViewBindingFragment<T>() {

    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            firstLoadData()
        }
        onUserVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }

    /** Called once, when the page is first shown. */
    protected abstract fun firstLoadData()

    /** Called each time the page is shown. */
    protected open fun onUserVisible() {}
}
