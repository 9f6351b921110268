/*
 * Retrofit endpoints for recharging through outside payment providers, all under api/payment
 * instead of the user/ paths used elsewhere. The POSTs take a caller-built header map and
 * RequestBody. getPayResult uses @Url, so it requests the full URL it is given, and its reply is
 * parsed straight into ADPayResult without the MicroResult envelope.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.pay.ADPayResult
import com.calridex.microkernel.financial.model.api.pay.AdaPayProvider
import com.calridex.microkernel.financial.model.api.pay.AlipayProvider
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.microkernel.model.api.MicroResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 第三方支付: recharge orders and the pay parameters of the providers.
 */
interface MicroThirdPartyPayService {

    /**
     * The answer is a RechargeOrder, the same type that createBRTOrder in MicroWalletService
     * returns.
     */
    @POST("api/payment/recharge_order")
    fun getRechargeOrder(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<RechargeOrder>>

    /** The query URL comes from the provider answer (AdaPayProvider.query_url). */
    @GET
    fun getPayResult(@Url url: String): LiveData<ADPayResult>

    /**
     * The Alipay and UnionPay endpoints both answer with AdaPayProvider, so one handler can read
     * either.
     */
    @POST("api/payment/alipay_app")
    fun alipayPayInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<AdaPayProvider>>

    @POST("api/payment/unionpay_app")
    fun unionPayInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<AdaPayProvider>>

    /**
     * This Alipay path answers with AlipayProvider rather than AdaPayProvider.
     */
    @POST("api/payment/alipay_app_info")
    fun alipayPayAppInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<AlipayProvider>>
}
