/*
 * Reports a recharge order as paid, with proof images. createCall puts orderId, the image list and
 * payWay into a map and sends it as a JSON body through the task's microPaymentService. The
 * headers are built from null rather than from that map, unlike the form-body resources.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 充值订单已付款
 */
class PaydoneRechargeOrderResource(
    private val orderId: String,
    private val imgs: List<String>,
    private val payWay: Int,
    private val task: PaymentTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // Values are Any so the list and the Int keep their JSON types instead of being turned
        // into text.
        val requestData: MutableMap<String, Any> = HashMap()
        requestData["orderId"] = orderId
        requestData["payproofImgs"] = imgs
        requestData["payWay"] = payWay
        val headers = EncryptUtil.getEncryptHeaderMap(null)
        return task.microPaymentService.paydoneRechargeOrder(headers, RetrofitUtil.createJsonRequest(requestData))
    }
}
