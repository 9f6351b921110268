/*
 * Loads the buyer's own appeals in pages of PAGE_SIZE through PaymentTask and fetches one appeal's
 * details. A refresh lands on userComplainListRefreshResult and further pages on
 * userComplainListMoreResult; both are private and exposed read-only through their getters. The
 * list items use the same MerchantComplainListInfo type as the merchant's appeal list.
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
 * The buyer's appeals, page by page, and one appeal's state.
 */
class UserComplainViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    private val userComplainListRefreshResult = SingleSourceLiveData<Resource<List<MerchantComplainListInfo>>>()
    private val userComplainListMoreResult = SingleSourceLiveData<Resource<List<MerchantComplainListInfo>>>()

    fun getUserComplainListRefreshResult(): LiveData<Resource<List<MerchantComplainListInfo>>> = userComplainListRefreshResult

    fun getUserComplainListMoreResult(): LiveData<Resource<List<MerchantComplainListInfo>>> = userComplainListMoreResult

    fun getUserComplainList(isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            // Page 1 is requested on every refresh regardless of page; load-more passes page
            // through unchanged.
            userComplainListRefreshResult.setSource(paymentTask.getUserComplainList(1, PAGE_SIZE))
        } else {
            userComplainListMoreResult.setSource(paymentTask.getUserComplainList(page, PAGE_SIZE))
        }
    }

    /**
     * Calls getRechargeOrderAppeal, not the getRechargeOrderAppealMerchant variant used for the
     * merchant's appeals, and returns its LiveData without storing it.
     */
    fun getAppealInfo(complainId: String): LiveData<Resource<AppealInfo>> = paymentTask.getRechargeOrderAppeal(complainId)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
