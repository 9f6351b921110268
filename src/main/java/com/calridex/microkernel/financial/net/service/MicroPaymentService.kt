/*
 * Retrofit endpoints for recharge orders between a buyer and a merchant. Paths containing
 * merchant/ are the merchant-side counterparts of buyer calls and return the same types: order
 * detail, appeal info, order list and complaint list. The caller picks the side by picking the
 * method. Order actions and merchant settings are POSTs with a caller-built header map and
 * RequestBody, while reads are GETs with query parameters.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.appeal.AppealInfo
import com.calridex.microkernel.financial.model.api.payment.AppealReason
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.financial.model.api.payment.MerchantInfo
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail
import com.calridex.microkernel.financial.model.api.payment.WaitPay
import com.calridex.microkernel.microkernel.model.api.MicroResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商家充值订单 (buyer and merchant sides), appeals and the merchant's collect settings.
 */
interface MicroPaymentService {

    /**
     * Only creation returns data, as CreateOrderInfo. The other order actions return
     * MicroResult<Void>, so success is all they report.
     */
    @POST("user/payment/create_recharge_order")
    fun createRechargeOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<CreateOrderInfo>>

    @POST("user/payment/cancel_recharge_order")
    fun cancelRechargeOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/payment/paydone_recharge_order")
    fun paydoneRechargeOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/payment/appeal_recharge_order")
    fun postRechargeOrderAppeal(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * This merchant-side cancel uses the same shape as the buyer's cancel_recharge_order but goes
     * to a different path.
     */
    @POST("user/payment/merchant/cancel_order")
    fun cancelOrderMerchant(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/payment/merchant/checkdone_recharge_order")
    fun checkdoneRechargeOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * The collect settings, serve time and payment status each take a body built by the caller,
     * with no typed fields here.
     */
    @POST("user/payment/merchant/set_collect")
    fun setMerchantCollect(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/payment/merchant/set_serve_time")
    fun setServeTime(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/payment/merchant/set_payment_status")
    fun setPaymentStatus(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * Takes no arguments and returns MerchantInfo.
     */
    @GET("user/payment/merchant/info")
    fun getMerchantInfo(): LiveData<MicroResult<MerchantInfo>>

    /**
     * Takes no parameters at all.
     */
    @GET("user/payment/wait_pay")
    fun getOrderWaitForPay(): LiveData<MicroResult<WaitPay>>

    /**
     * The buyer and merchant detail reads both take orderId as a query parameter and return
     * PaymentOrderDetail. Nothing here checks that the order belongs to the chosen side.
     */
    @GET("user/payment/order_detail")
    fun getRechargeOrderDetail(@Query("orderId") orderId: String): LiveData<MicroResult<PaymentOrderDetail>>

    @GET("user/payment/merchant/order_detail")
    fun getRechargeOrderDetailMerchant(@Query("orderId") orderId: String): LiveData<MicroResult<PaymentOrderDetail>>

    /**
     * Appeal info follows the same buyer and merchant split as the order detail, returning
     * AppealInfo.
     */
    @GET("user/payment/appeal_info")
    fun getRechargeOrderAppeal(@Query("orderId") orderId: String): LiveData<MicroResult<AppealInfo>>

    @GET("user/payment/merchant/appeal_info")
    fun getRechargeOrderAppealMerchant(@Query("orderId") orderId: String): LiveData<MicroResult<AppealInfo>>

    /**
     * Reads the reason choices with no parameters.
     */
    @GET("user/payment/appeal_reason")
    fun getAppealReason(): LiveData<MicroResult<AppealReason>>

    /**
     * The value of status selects the order category. UserOrderHistoryViewModel asks
     * PaymentTask.getUserOrderList for these lists with pageSize 20, using page 1 on a refresh.
     */
    @GET("user/payment/order_list")
    fun getUserOrderList(@Query("status") status: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<OrderListInfo>>>

    /**
     * Same query shape and result type as the buyer list.
     */
    @GET("user/payment/merchant/order_list")
    fun getMerchantOrderList(@Query("status") status: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<OrderListInfo>>>

    /**
     * The complaint lists are paged by page and pageSize only and have no status filter, unlike
     * the order lists.
     */
    @GET("user/payment/complain_list")
    fun getUserComplainList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<MerchantComplainListInfo>>>

    @GET("user/payment/merchant/complain_list")
    fun getMerchantComplainList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<MerchantComplainListInfo>>>

    /**
     * Paged the same way as the complaint lists, and only a merchant path exists.
     */
    @GET("user/payment/merchant/deposit_log")
    fun getDepsitLog(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<DepsitLogItem>>>
}
