/*
 * Loads the invited users in pages of PAGE_SIZE through MeTask. Refresh and load-more feed
 * separate LiveData, so their results can be told apart by whoever observes them.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.financial.model.api.me.MyFamilyBean
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 我的邻居: the users the signed-in user invited, page by page.
 */
class MyFamilyViewModel(application: Application) : AndroidViewModel(application) {

    private val meTask = MeTask(application)

    val myFamilyRefreshResult = SingleSourceLiveData<Resource<MyFamilyBean>>()
    val myFamilyMoreResult = SingleSourceLiveData<Resource<MyFamilyBean>>()

    /**
     * Refresh always restarts at page 1; the caller keeps the page number it passes to
     * getMyFamilyMore.
     */
    fun getMyFamilyRefresh() = myFamilyRefreshResult.setSource(meTask.getMyFamily(1, PAGE_SIZE))

    fun getMyFamilyMore(page: Int) = myFamilyMoreResult.setSource(meTask.getMyFamily(page, PAGE_SIZE))

    companion object {
        private const val PAGE_SIZE = 20
    }
}
