/*
 * Creates a recharge order and returns its CreateOrderInfo. createCall turns payWay, money and the
 * trade password into strings in one map, derives the encrypted headers from that map and posts
 * the same map as a form body through the task's microPaymentService. The raw password never
 * enters the map, only its encryptPwd3times output.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal
import java.util.HashMap

/**
 * 创建充值订单
 */
class CreateRechargeOrderResource(
    private val payWay : Int,
    private val money: BigDecimal,
    private val tradePwd: String,
    private val task: PaymentTask
) : NetworkMicroOnlyResource<CreateOrderInfo, MicroResult<CreateOrderInfo>>() {

    override fun createCall(): LiveData<MicroResult<CreateOrderInfo>> {
        val requestData: MutableMap<String, String> = HashMap()
        // The form map holds only strings, so the Int is sent as its decimal text, for example 2
        // becomes "2".
        requestData["payWay"] = payWay.toString()
        // BigDecimal keeps its scale as text, so a value built from "100.50" is sent as "100.50",
        // not "100.5".
        requestData["money"] = money.toString()
        requestData["tradePwd"] = EncryptUtil.encryptPwd3times(tradePwd)
        val headers = EncryptUtil.getEncryptHeaderMap(requestData)
        return task.microPaymentService.createRechargeOrder(headers, RetrofitUtil.createFormBodyRequest(requestData))
    }

}
