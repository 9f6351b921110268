/*
 * Loads the merchant's deposit log in pages of PAGE_SIZE through PaymentTask. A refresh is
 * published on depsitLogListRefreshResult and further pages on depsitLogListMoreResult, so
 * observers can tell a reload from an added page.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 流水记录 of the merchant's deposit, page by page.
 */
class FlowRecordViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    val depsitLogListRefreshResult = SingleSourceLiveData<Resource<List<DepsitLogItem>>>()
    val depsitLogListMoreResult = SingleSourceLiveData<Resource<List<DepsitLogItem>>>()

    fun getDepsitLog(isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            // A refresh ignores page and always requests page 1. For example, (true, 4) asks for
            // page 1, while (false, 4) asks for page 4.
            depsitLogListRefreshResult.setSource(paymentTask.getDepsitLog(1, PAGE_SIZE))
        } else {
            depsitLogListMoreResult.setSource(paymentTask.getDepsitLog(page, PAGE_SIZE))
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
