/*
 * Files an appeal against a recharge order. createCall puts orderId, the proof image list,
 * compType and explain into one map and sends it as a JSON body through the task's
 * microPaymentService. The encrypted headers are built from null, so they do not depend on the
 * body fields.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 充值订单申诉
 */
class PostRechargeOrderAppealResource(
    private val orderId: String,
    private val imgs: List<String>,
    private val compType: Int,
    private val explain: String,
    private val task: PaymentTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val requestData: MutableMap<String, Any> = HashMap()
        requestData["orderId"] = orderId
        // The list goes out under the key "payproofImgs", not under the constructor's name imgs.
        requestData["payproofImgs"] = imgs
        requestData["compType"] = compType
        requestData["explain"] = explain
        val headers = EncryptUtil.getEncryptHeaderMap(null)
        return task.microPaymentService.postRechargeOrderAppeal(headers, RetrofitUtil.createJsonRequest(requestData))
    }
}
