/*
 * Asks the payment service, as a merchant, to cancel a trading order. createCall puts orderId and
 * reason into one string map, builds the encrypted headers from that map and sends the same map as
 * a form body through the task's microPaymentService; the result carries no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 商家 - 取消交易订单
 */
class CancelOrderMerchantResource(private val orderId: String, private val reason: String, private val task: PaymentTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val map: MutableMap<String, String> = HashMap()
        map["orderId"] = orderId
        map["reason"] = reason
        // The headers are built from the filled map, so any new field must be put in above this
        // call or the headers will not be derived from it.
        val headers = EncryptUtil.getEncryptHeaderMap(map)
        return task.microPaymentService.cancelOrderMerchant(headers, RetrofitUtil.createFormBodyRequest(map))
    }
}
