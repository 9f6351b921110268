/*
 * Sets how a merchant collects payments. createCall copies the five collect fields into a
 * PayWayRequest through its setters and sends that object as a JSON body through the task's
 * microPaymentService, with encrypted headers built from null. The result carries no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.payment.PayWayRequest
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 商家设置收款方式
 */
class SetMerchantCollectResource(
    private val payWay: Int,
    private val collectName: String,
    private val collectAccount: String,
    private val collectImg: String,
    private val collectPlace: String,
    private val task: PaymentTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val headers = EncryptUtil.getEncryptHeaderMap(null)
        // The body is a typed PayWayRequest rather than a map, so a new field needs a setter on
        // that class as well as a line here.
        val requestData = PayWayRequest().also {
            it.setPayWay(payWay)
            it.setCollectName(collectName)
            it.setCollectAccount(collectAccount)
            it.setCollectImg(collectImg)
            it.setCollectPlace(collectPlace)
        }
        // createJsonRequest receives the whole populated request object, so every setter must run
        // before this call.
        return task.microPaymentService.setMerchantCollect(headers, RetrofitUtil.createJsonRequest(requestData))
    }
}
