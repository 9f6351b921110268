/*
 * Keeps the paged recharge order lists in two separate results, so a refresh and a load-more go to
 * different observers. The order detail is not held here; the caller gets the task's LiveData back
 * directly.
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
 * The buyer's recharge orders of one category: a refresh loads the first page onto the refresh
 * result, otherwise the given page goes to the "more" result.
 */
class UserOrderHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    /**
     * Exposed directly, so the screen observes this object and each getUserOrderList call hands it
     * a new source through setSource.
     */
    val userOrderListRefreshResult = SingleSourceLiveData<Resource<List<OrderListInfo>>>()
    val userOrderListMoreResult = SingleSourceLiveData<Resource<List<OrderListInfo>>>()

    fun getUserOrderList(orderCategory: Int, isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            // A refresh ignores page and always asks for page 1 of 20 rows. For example, page 4
            // with isRefresh true still fetches page 1.
            userOrderListRefreshResult.setSource(paymentTask.getUserOrderList(orderCategory, 1, PAGE_SIZE))
        } else {
            // The caller tracks page numbers; this passes page through unchanged with the same
            // page size.
            userOrderListMoreResult.setSource(paymentTask.getUserOrderList(orderCategory, page, PAGE_SIZE))
        }
    }

    /**
     * Each call asks the task again and returns its LiveData unchanged.
     */
    fun getPaymentOrderDetail(orderId: String): LiveData<Resource<PaymentOrderDetail>> =
        paymentTask.getRechargeOrderDetail(orderId)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
