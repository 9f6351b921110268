/*
 * Backs the merchant payment-collection screen: it loads merchant info into one observable holder
 * and saves collection settings through PaymentTask. Saving comes in two forms. The Uri overload
 * first uploads the image through FileManager and then passes the upload's data to the save
 * request as the image code. The String overload sends an existing image value straight to
 * PaymentTask.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.financial.model.api.payment.MerchantInfo
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.kt.ext.mediateResource
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

class PaymentMethodViewModel(application: Application) : AndroidViewModel(application) {
    private val paymentTask: PaymentTask = PaymentTask(application)
    private val fileManager = FileManager(application)

    /**
     * Stays the same object for the whole life of the view model, so observers attached once see
     * the result of every later getMerchantInfo call.
     */
    val merchantInfoResult = SingleSourceLiveData<Resource<MerchantInfo>>()

    /**
     * Each call points merchantInfoResult at a fresh request from PaymentTask.
     */
    fun getMerchantInfo() {
        merchantInfoResult.setSource(paymentTask.getMerchantInfo())
    }

    fun setMerchantCollect(
        payWay: Int,
        collectName: String,
        collectAccount: String,
        collectUri: Uri,
        collectPlace: String?
    ): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()

        // Loading is set before the upload begins, so an observer shows progress at once.
        result.value = Resource.loading(null)

        result.mediateResource(
            fileManager.uploadDealMerchant(collectUri)
        ) {
            // The non-null assertion means this block expects the upload resource to carry data
            // when it runs.
            val code = it.data!!
            // The save request is created only inside the upload callback, so it cannot start
            // until an upload result arrives. Each of its emissions replaces result's value.
            result.addSource(
                paymentTask.setMerchantCollect(
                    payWay,
                    collectName,
                    collectAccount,
                    code,
                    collectPlace
                )
            ) { newCollect ->
                result.value = newCollect
            }
        }

        return result
    }

    /**
     * Used when the image is already a string value, so no upload step or loading value is added
     * here.
     */
    fun setMerchantCollect(
        payWay: Int,
        collectName: String,
        collectAccount: String,
        collectImg: String,
        collectPlace: String?
    ): LiveData<Resource<Void>> {

        return paymentTask.setMerchantCollect(
            payWay,
            collectName,
            collectAccount,
            collectImg,
            collectPlace
        )
    }
}
