/*
 * Saves a merchant's serve time through PaymentTask and returns the task's LiveData unchanged, so
 * the caller observes the request status directly.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.calridex.microkernel.financial.model.entity.payment.ServeTime
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.model.Resource

class ServiceTimeViewModel(application: Application) :  AndroidViewModel(application) {
    private val paymentTask: PaymentTask = PaymentTask(application)

    fun setServeTime(serveTime: ServeTime): LiveData<Resource<Void>> {
        return paymentTask.setServeTime(serveTime)
    }
}
