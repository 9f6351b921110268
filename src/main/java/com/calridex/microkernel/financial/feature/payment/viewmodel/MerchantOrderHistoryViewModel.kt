/*
 * Pages through the merchant's recharge orders for one orderCategory through PaymentTask, and
 * fetches one order's merchant-side detail. The two list results are private mutable fields
 * exposed only as LiveData through getters, so observers cannot push values into them.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * The merchant's recharge orders of one category: a refresh loads the first page onto the refresh
 * result, otherwise the given page goes to the "more" result.
 */
class MerchantOrderHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    private val merchantOrderListRefreshResult = SingleSourceLiveData<Resource<List<OrderListInfo>>>()
    private val merchantOrderListMoreResult = SingleSourceLiveData<Resource<List<OrderListInfo>>>()

    fun getMerchantOrderListRefreshResult(): LiveData<Resource<List<OrderListInfo>>> = merchantOrderListRefreshResult

    fun getMerchantOrderListMoreResult(): LiveData<Resource<List<OrderListInfo>>> = merchantOrderListMoreResult

    /**
     * orderCategory is passed on unchanged in both branches, while isRefresh decides the page and
     * the target. For example, (2, true, 5) requests category 2 page 1 into the refresh result,
     * and (2, false, 5) requests page 5 into the more result.
     */
    fun getMerchantOrderList(orderCategory: Int, isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            merchantOrderListRefreshResult.setSource(paymentTask.getMerchantOrderList(orderCategory, 1, PAGE_SIZE))
        } else {
            merchantOrderListMoreResult.setSource(paymentTask.getMerchantOrderList(orderCategory, page, PAGE_SIZE))
        }
    }

    /**
     * The detail LiveData comes straight from PaymentTask and is not kept in this ViewModel.
     */
    fun getPaymentOrderDetailMerchant(orderId: String): LiveData<Resource<PaymentOrderDetail>> =
        paymentTask.getRechargeOrderDetailMerchant(orderId)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
