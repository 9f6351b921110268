/*
 * Loads appeals against the merchant in pages of PAGE_SIZE through PaymentTask, and fetches one
 * appeal's details for the merchant on demand. A refresh goes to merchantComplainListRefreshResult
 * and later pages to merchantComplainListMoreResult. Each instance holds its own PaymentTask.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.appeal.AppealInfo
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * The appeals against the merchant, page by page, and one appeal's state.
 */
class MerchantComplainViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    val merchantComplainListRefreshResult = SingleSourceLiveData<Resource<List<MerchantComplainListInfo>>>()
    val merchantComplainListMoreResult = SingleSourceLiveData<Resource<List<MerchantComplainListInfo>>>()

    fun getMerchantComplainList(isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            // A refresh always starts from page 1 whatever page holds; only load-more uses it.
            merchantComplainListRefreshResult.setSource(paymentTask.getMerchantComplainList(1, PAGE_SIZE))
        } else {
            merchantComplainListMoreResult.setSource(paymentTask.getMerchantComplainList(page, PAGE_SIZE))
        }
    }

    /**
     * Returned straight from PaymentTask without being stored, so each call's result reaches only
     * whoever observes that returned LiveData.
     */
    fun getAppealInfoMerchant(complainId: String): LiveData<Resource<AppealInfo>> =
        paymentTask.getRechargeOrderAppealMerchant(complainId)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
