/*
 * Fetches one page of system notices at a time, 20 per page, through AppTask and sets it as the
 * source of systemNoticeResult.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.SystemNoticeItem
import com.calridex.microkernel.task.AppTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 系统公告列表（AppTask.getSystemNoticeList），分页
 */
class SystemNoticeViewModel(application: Application) : AndroidViewModel(application) {
    private val appTask = AppTask(application)
    val systemNoticeResult = SingleSourceLiveData<Resource<List<SystemNoticeItem>>>()

    fun getSystemNoticeList(page: Int) {
        // The page number comes straight from the caller, and this class keeps no paging state.
        systemNoticeResult.setSource(appTask.getSystemNoticeList(page, PAGE_SIZE))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
