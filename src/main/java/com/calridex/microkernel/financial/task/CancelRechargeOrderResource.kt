/*
 * Cancels a recharge order with a reason. createCall fills one string map with orderId and reason,
 * derives the encrypted headers from that map and posts the same map as a form body through the
 * task's microPaymentService. The Void type parameter means the result carries no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 充值订单取消
 */
class CancelRechargeOrderResource(private val orderId: String, private val reason: String, private val task: PaymentTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val requestData: MutableMap<String, String> = HashMap()
        requestData["orderId"] = orderId
        requestData["reason"] = reason
        // The header map and the form body come from one map, so both see the same two fields;
        // fill the map first.
        val headers = EncryptUtil.getEncryptHeaderMap(requestData)
        return task.microPaymentService.cancelRechargeOrder(headers, RetrofitUtil.createFormBodyRequest(requestData))
    }
}
