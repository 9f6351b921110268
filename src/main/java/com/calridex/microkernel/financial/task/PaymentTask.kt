/*
 * Exposes the wallet backend's recharge-order calls as LiveData<Resource> streams. Each method
 * wraps one MicroPaymentService request in a NetworkMicroOnlyResource whose createCall builds that
 * request, and returns the resource's asLiveData(). Writes come in two shapes. Form bodies come
 * from createRechargeOrder and formCall, with headers from EncryptUtil.getEncryptHeaderMap over
 * the same fields. JSON bodies come from jsonCall and setServeTime, with headers from
 * getEncryptHeaderMap(null). Reads pass their ids and paging values straight to the service with
 * no headers. One service instance, built in the constructor, is shared by every method; only the
 * image uploads go through fileManager instead.
 */
package com.calridex.microkernel.financial.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.financial.model.api.appeal.AppealInfo
import com.calridex.microkernel.financial.model.api.payment.AppealReason
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.financial.model.api.payment.MerchantInfo
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.financial.model.api.payment.PayWayRequest
import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail
import com.calridex.microkernel.financial.model.api.payment.WaitPay
import com.calridex.microkernel.financial.model.entity.payment.ServeTime
import com.calridex.microkernel.financial.net.service.MicroPaymentService
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

/**
 * 商家充值订单任务: the buyer and merchant sides of the recharge orders, their appeals and the
 * merchant's settings. The single-request resources beside this file read microPaymentService.
 */
class PaymentTask(context: Context) {

    /**
     * Created once per PaymentTask from HttpClientManagerWallet's client, so every request here
     * goes through that one client.
     */
    val microPaymentService: MicroPaymentService =
        HttpClientManagerWallet.getInstance(context).client.createService(MicroPaymentService::class.java)

    /**
     * Used only by the two image-upload methods at the end of the class.
     */
    private val fileManager = FileManager(context)

    /**
     * money is sent through BigDecimal.toString(), so its scale shows: BigDecimal("1E+3") goes out
     * as "1E+3", while 1000.00 goes out as "1000.00".
     */
    fun createRechargeOrder(payWay: Int, money: BigDecimal, tradePwd: String): LiveData<Resource<CreateOrderInfo>> =
        object : NetworkMicroOnlyResource<CreateOrderInfo, MicroResult<CreateOrderInfo>>() {
            override fun createCall(): LiveData<MicroResult<CreateOrderInfo>> {
                // A fresh map is built inside createCall, so each request gets its own.
                val requestData: MutableMap<String, String> = HashMap()
                requestData["payWay"] = payWay.toString()
                requestData["money"] = money.toString()
                // The password enters the map only after EncryptUtil.encryptPwd3times, so the
                // headers and the body both carry the transformed value, never the plain one.
                requestData["tradePwd"] = EncryptUtil.encryptPwd3times(tradePwd)
                // The headers are derived from the finished map, so every field must be in place
                // before this line; a field added after it would be missing from the headers.
                val headers = EncryptUtil.getEncryptHeaderMap(requestData)
                return microPaymentService.createRechargeOrder(headers, RetrofitUtil.createFormBodyRequest(requestData))
            }
        }.asLiveData()

    fun cancelRechargeOrder(orderId: String, reason: String): LiveData<Resource<Void>> = formCall(
        mapOf("orderId" to orderId, "reason" to reason)) { h, b -> microPaymentService.cancelRechargeOrder(h, b) }

    /**
     * The map keeps imgs as a List and payWay as an Int, which is why this goes through jsonCall:
     * formCall accepts string values only.
     */
    fun paydoneRechargeOrder(orderId: String, imgs: List<String>, payWay: Int): LiveData<Resource<Void>> = jsonCall(
        mapOf("orderId" to orderId, "payproofImgs" to imgs, "payWay" to payWay)) { h, b -> microPaymentService.paydoneRechargeOrder(h, b) }

    /**
     * Same body shape as paydoneRechargeOrder, with compType and explain in place of payWay.
     */
    fun postRechargeOrderAppeal(orderId: String, imgs: List<String>, compType: Int, explain: String): LiveData<Resource<Void>> = jsonCall(
        mapOf("orderId" to orderId, "payproofImgs" to imgs, "compType" to compType, "explain" to explain)) { h, b ->
        microPaymentService.postRechargeOrderAppeal(h, b)
    }

    /**
     * Same fields as cancelRechargeOrder, sent to the merchant-side service method.
     */
    fun cancelOrderMerchant(orderId: String, reason: String): LiveData<Resource<Void>> = formCall(
        mapOf("orderId" to orderId, "reason" to reason)) { h, b -> microPaymentService.cancelOrderMerchant(h, b) }

    fun checkdoneRechargeOrder(orderId: String): LiveData<Resource<Void>> = formCall(
        mapOf("orderId" to orderId)) { h, b -> microPaymentService.checkdoneRechargeOrder(h, b) }

    /**
     * collectPlace is the only nullable field; it is handed to PayWayRequest as given, null
     * included.
     */
    fun setMerchantCollect(payWay: Int, collectName: String, collectAccount: String, collectImg: String,
                           collectPlace: String?): LiveData<Resource<Void>> {
        // jsonCall's body parameter is Any, so a typed request object serves here as well as a map
        // does.
        val requestData = PayWayRequest().also {
            it.setPayWay(payWay)
            it.setCollectName(collectName)
            it.setCollectAccount(collectAccount)
            it.setCollectImg(collectImg)
            it.setCollectPlace(collectPlace)
        }
        return jsonCall(requestData) { h, b -> microPaymentService.setMerchantCollect(h, b) }
    }

    /** 开启/关闭某种收款方式 */
    fun setPaymentStatus(payWay: Int, open: Boolean): LiveData<Resource<Void>> = formCall(
        mapOf("payWay" to payWay.toString(), "status" to (if (open) "1" else "0"))) { h, b -> microPaymentService.setPaymentStatus(h, b) }

    /** A signed form POST: the same fields make the headers and the body. */
    private fun formCall(fields: Map<String, String>,
                         call: (Map<String, String>, okhttp3.RequestBody) -> LiveData<MicroResult<Void>>): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // Copies fields into a new HashMap, so each request works on its own mutable map
                // and the caller's map stays as it was.
                val requestData = HashMap(fields)
                // Headers and form body both come from that one copy, so they always carry the
                // same fields.
                return call(EncryptUtil.getEncryptHeaderMap(requestData), RetrofitUtil.createFormBodyRequest(requestData))
            }
        }.asLiveData()

    /** A JSON POST; as in the resources beside this file, its headers cover no body field. */
    private fun jsonCall(body: Any,
                         call: (Map<String, String>, okhttp3.RequestBody) -> LiveData<MicroResult<Void>>): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> =
                call(EncryptUtil.getEncryptHeaderMap(null), RetrofitUtil.createJsonRequest(body))
        }.asLiveData()

    /**
     * Sends serveTime as the JSON body with headers from getEncryptHeaderMap(null), the same
     * request shape jsonCall builds.
     */
    fun setServeTime(serveTime: ServeTime): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val headers = EncryptUtil.getEncryptHeaderMap(null)
                return microPaymentService.setServeTime(headers, RetrofitUtil.createJsonRequest(serveTime))
            }
        }.asLiveData()

    /**
     * This and the reads below call the service without EncryptUtil headers; their arguments go to
     * it unchanged.
     */
    fun getMerchantInfo(): LiveData<Resource<MerchantInfo>> =
        object : NetworkMicroOnlyResource<MerchantInfo, MicroResult<MerchantInfo>>() {
            override fun createCall() = microPaymentService.getMerchantInfo()
        }.asLiveData()

    fun getOrderWaitForPay(): LiveData<Resource<WaitPay>> =
        object : NetworkMicroOnlyResource<WaitPay, MicroResult<WaitPay>>() {
            override fun createCall() = microPaymentService.getOrderWaitForPay()
        }.asLiveData()

    /**
     * Buyer-side detail; getRechargeOrderDetailMerchant asks the merchant-side endpoint about the
     * same orderId.
     */
    fun getRechargeOrderDetail(orderId: String): LiveData<Resource<PaymentOrderDetail>> =
        object : NetworkMicroOnlyResource<PaymentOrderDetail, MicroResult<PaymentOrderDetail>>() {
            override fun createCall() = microPaymentService.getRechargeOrderDetail(orderId)
        }.asLiveData()

    fun getRechargeOrderDetailMerchant(orderId: String): LiveData<Resource<PaymentOrderDetail>> =
        object : NetworkMicroOnlyResource<PaymentOrderDetail, MicroResult<PaymentOrderDetail>>() {
            override fun createCall() = microPaymentService.getRechargeOrderDetailMerchant(orderId)
        }.asLiveData()

    /**
     * Buyer and merchant sides again use separate endpoints for the same orderId.
     */
    fun getRechargeOrderAppeal(orderId: String): LiveData<Resource<AppealInfo>> =
        object : NetworkMicroOnlyResource<AppealInfo, MicroResult<AppealInfo>>() {
            override fun createCall() = microPaymentService.getRechargeOrderAppeal(orderId)
        }.asLiveData()

    fun getRechargeOrderAppealMerchant(orderId: String): LiveData<Resource<AppealInfo>> =
        object : NetworkMicroOnlyResource<AppealInfo, MicroResult<AppealInfo>>() {
            override fun createCall() = microPaymentService.getRechargeOrderAppealMerchant(orderId)
        }.asLiveData()

    fun getAppealReason(): LiveData<Resource<AppealReason>> =
        object : NetworkMicroOnlyResource<AppealReason, MicroResult<AppealReason>>() {
            override fun createCall() = microPaymentService.getAppealReason()
        }.asLiveData()

    /**
     * Nothing is checked here: orderCategory, page and pageSize reach the service as given, so
     * whether paging starts at 0 or 1 is up to the endpoint.
     */
    fun getUserOrderList(orderCategory: Int, page: Int, pageSize: Int): LiveData<Resource<List<OrderListInfo>>> =
        object : NetworkMicroOnlyResource<List<OrderListInfo>, MicroResult<List<OrderListInfo>>>() {
            override fun createCall() = microPaymentService.getUserOrderList(orderCategory, page, pageSize)
        }.asLiveData()

    fun getMerchantOrderList(orderCategory: Int, page: Int, pageSize: Int): LiveData<Resource<List<OrderListInfo>>> =
        object : NetworkMicroOnlyResource<List<OrderListInfo>, MicroResult<List<OrderListInfo>>>() {
            override fun createCall() = microPaymentService.getMerchantOrderList(orderCategory, page, pageSize)
        }.asLiveData()

    /**
     * Paged like the order lists, with the same pass-through of page and pageSize.
     */
    fun getUserComplainList(page: Int, pageSize: Int): LiveData<Resource<List<MerchantComplainListInfo>>> =
        object : NetworkMicroOnlyResource<List<MerchantComplainListInfo>, MicroResult<List<MerchantComplainListInfo>>>() {
            override fun createCall() = microPaymentService.getUserComplainList(page, pageSize)
        }.asLiveData()

    fun getMerchantComplainList(page: Int, pageSize: Int): LiveData<Resource<List<MerchantComplainListInfo>>> =
        object : NetworkMicroOnlyResource<List<MerchantComplainListInfo>, MicroResult<List<MerchantComplainListInfo>>>() {
            override fun createCall() = microPaymentService.getMerchantComplainList(page, pageSize)
        }.asLiveData()

    /**
     * Also paged, with page and pageSize passed through unchecked.
     */
    fun getDepsitLog(page: Int, pageSize: Int): LiveData<Resource<List<DepsitLogItem>>> =
        object : NetworkMicroOnlyResource<List<DepsitLogItem>, MicroResult<List<DepsitLogItem>>>() {
            override fun createCall() = microPaymentService.getDepsitLog(page, pageSize)
        }.asLiveData()

    /** 上传支付凭证 */
    fun uploadPayProofImages(imagePaths: List<String>): LiveData<Resource<List<String>>> =
        fileManager.uploadMultiImages(13, imagePaths)

    /** 上传申诉凭证 */
    fun uploadAppealProofImages(imagePaths: List<String>): LiveData<Resource<List<String>>> =
        fileManager.uploadMultiImages(14, imagePaths)
}
