/*
 * Requests verification of a recharge order known only by its id. createCall puts orderId into a
 * string map, derives the encrypted headers from it and posts the same map as a form body through
 * the task's microPaymentService; the result carries no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 充值订单核实
 */
class CheckdoneRechargeOrderResource(private val orderId: String, private val task: PaymentTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val requestData: MutableMap<String, String> = HashMap()
        requestData["orderId"] = orderId
        // The headers are built after the map is filled, so they cover its single orderId field.
        val headers = EncryptUtil.getEncryptHeaderMap(requestData)
        return task.microPaymentService.checkdoneRechargeOrder(headers, RetrofitUtil.createFormBodyRequest(requestData))
    }
}
