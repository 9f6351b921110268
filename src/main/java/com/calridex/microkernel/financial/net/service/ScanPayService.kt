/*
 * Retrofit endpoints for paying by scanned code. Reads such as server info and order info by
 * orderId are GETs, and actions such as verifying the code, creating an order, checking the limit
 * and cancelling are POSTs with a caller-built header map and RequestBody. ScanPayViewModel makes
 * its requests of the same names through ScanPayTask, and it has no call for verifyQRCode.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.scanpay.CheckQRCodeResult
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayOrderInfo
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayServerInfo
import com.calridex.microkernel.microkernel.model.api.MicroResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 扫码支付接口.
 */
interface ScanPayService {

    @GET("user/scanpay/server_info")
    fun getServerInfo(): LiveData<MicroResult<ScanPayServerInfo>>

    /**
     * The only call that answers with CheckQRCodeResult.
     */
    @POST("user/scanpay/verify_qrcode")
    fun verifyQRCode(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<CheckQRCodeResult>>

    /**
     * Returns ScanPayOrderInfo, the same type getOrderInfo returns, so a created order and later
     * status reads are handled alike.
     */
    @POST("user/scanpay/create_order")
    fun createOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<ScanPayOrderInfo>>

    @GET("user/scanpay/order_info")
    fun getOrderInfo(@Query("orderId") orderId: String): LiveData<MicroResult<ScanPayOrderInfo>>

    /**
     * A Void result, so a passed limit check shows only as success.
     */
    @POST("user/scanpay/check_pay_limit")
    fun checkPayLimit(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * The order and the reason travel inside the body, and the result is Void.
     */
    @POST("user/scanpay/cancel")
    fun cancelScanPay(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>
}
