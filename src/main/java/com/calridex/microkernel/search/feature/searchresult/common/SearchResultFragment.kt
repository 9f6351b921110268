/*
 * Base for search result pages that share one query through an activity-scoped view model; each
 * new query is stored in searchContent, then searched at once or flagged to run when the page is
 * next shown.
 */
package com.calridex.microkernel.search.feature.searchresult.common

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.calridex.microkernel.search.feature.searchresult.common.viewmodel.SearchNotifyViewModel

abstract class SearchResultFragment<T : ViewBinding> : LazyFragment<T>() {

    /**
     * Scoped to the host activity, so every result fragment in that activity observes the same
     * query.
     */
    val searchNotifyViewModel: SearchNotifyViewModel by activityViewModels()

    protected var searchContent: String = ""
    protected var needRefresh = false

    override fun initViewModel() {
        super.initViewModel()
        searchNotifyViewModel.searchContentLiveData.observe(this) {
            searchContent = it
            onSearchContentChange()
        }
    }

    // Search right away when visible, otherwise defer until the user sees the page
    protected fun onSearchContentChange() {
        if (isVisible) {
            doSearch()
        } else {
            needRefresh = true
        }
    }

    /**
     * A search deferred by onSearchContentChange runs here once the page becomes user-visible.
     */
    override fun onUserVisible() {
        if (needRefresh) {
            doSearch()
        }
    }

    abstract fun doSearch()

}
