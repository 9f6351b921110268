package com.calridex.microkernel.search.feature.searchresult.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the search result screen and its tabs: the query to search for, and the tab
 * (category id) to switch to.
 */
class SearchNotifyViewModel : ViewModel() {

    private val _searchContentLiveData = MutableLiveData<String>()
    val searchContentLiveData: LiveData<String>
        get() = _searchContentLiveData

    private val _switchPagerLiveData = MutableLiveData<Int>()
    val switchPagerLiveData: LiveData<Int>
        get() = _switchPagerLiveData

    fun searchContentUpdate(searchContent: String) {
        _searchContentLiveData.value = searchContent
    }

    fun switchPager(categoryType: Int) {
        _switchPagerLiveData.value = categoryType
    }
}
