/*
 * Fetches the merchant's info into merchantInfoResult and forwards requests to switch one payment
 * way on or off. Both go through a PaymentTask built from the application.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.payment.MerchantInfo
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 商家中心: the merchant's info and switching a way of collecting on or off.
 */
class MerchantCenterViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentTask = PaymentTask(application)

    val merchantInfoResult = SingleSourceLiveData<Resource<MerchantInfo>>()

    fun getMerchantInfo() = merchantInfoResult.setSource(paymentTask.getMerchantInfo())

    /**
     * The status LiveData is returned as is rather than held here, so only a caller observing it
     * sees whether the switch succeeded.
     */
    fun setPaymentStatus(payWay: Int, open: Boolean): LiveData<Resource<Void>> = paymentTask.setPaymentStatus(payWay, open)
}
