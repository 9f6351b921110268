/*
 * Requests recharge orders, payment results and provider payment parameters from a payment
 * service, and returns each as LiveData. The service is built once when the task is created. Each
 * request method except getPayResult and alipayInfo puts its fields in one string map, which feeds
 * both the encrypted header map and the form body. Five methods hand their call to an anonymous
 * NetworkMicroOnlyResource through createCall and return its asLiveData result. Of those,
 * alipayInfo builds its result locally and sends no request, while getPayResult returns the
 * service's LiveData as it is.
 */
package com.calridex.microkernel.financial.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.financial.model.api.pay.ADPayResult
import com.calridex.microkernel.financial.model.api.pay.AdaPayProvider
import com.calridex.microkernel.financial.model.api.pay.AlipayProvider
import com.calridex.microkernel.financial.model.api.pay.PayProvider
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.financial.model.entity.pay.PayBusinessType
import com.calridex.microkernel.financial.net.service.MicroThirdPartyPayService
import com.calridex.microkernel.microkernel.MicroConstant
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerPay
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

class ThirdPartyPayTask(context: Context) {
    /**
     * Gets the client from HttpClientManagerPay for the given context and creates the service
     * once, so every call on this instance shares it.
     */
    private val microThirdPartyPayService: MicroThirdPartyPayService =
        HttpClientManagerPay.getInstance(context).client.createService(MicroThirdPartyPayService::class.java)

    //获取支付参数
    fun getRechargeOrder(@MicroConstant.CoinId coinId: String, money: BigDecimal): LiveData<Resource<RechargeOrder>> {
        return object : NetworkMicroOnlyResource<RechargeOrder, MicroResult<RechargeOrder>>() {
            override fun createCall(): LiveData<MicroResult<RechargeOrder>> {
                val map = HashMap<String, String>()
                map["coinId"] = coinId
                // BigDecimal.toString keeps the scale, so 10.50 is sent as "10.50" and not "10.5".
                map["money"] = money.toString()
                // The same map goes to the header builder and the form body, so the encrypted
                // headers come from exactly the posted fields.
                return microThirdPartyPayService.getRechargeOrder(
                    EncryptUtil.getEncryptHeaderMap(map),
                    RetrofitUtil.createFormBodyRequest(map)
                )
            }
        }.asLiveData()
    }

    //查询支付结果
    fun getPayResult(url: String): LiveData<ADPayResult> {
        // Returns the service's LiveData directly, so the caller gets the raw ADPayResult without
        // the Resource wrapping the other methods use.
        return microThirdPartyPayService.getPayResult(url)
    }

    //支付宝H5支付
    fun alipayInfo(
        orderNumbers: String,
        @PayBusinessType.Type payBusinessType: String
    ): LiveData<Resource<PayProvider>> {
        return object : NetworkMicroOnlyResource<PayProvider, MicroResult<PayProvider>>() {
            override fun createCall(): LiveData<MicroResult<PayProvider>> {
                // No request is made here: the result is built in place and its value is set
                // before returning, so the LiveData already holds data when it is handed back.
                // setValue has to run on the main thread.
                val data = MutableLiveData<MicroResult<PayProvider>>()
                val microResult = MicroResult<PayProvider>()
                microResult.domainCode = 2000
                val url =
                    "https://api.payhost.example/api/payment/alipayh5?orderNumbers=$orderNumbers&payBusinessType=$payBusinessType"
                val payProvider = PayProvider()
                payProvider.alipayUrl = url
                payProvider.provider = "alipay"
                microResult.data = payProvider
                data.value = microResult
                return data
            }
        }.asLiveData()
    }

    //支付宝app支付
    fun aliPayApp(
        orderNumbers: String,
        @PayBusinessType.Type payBusinessType: String
    ): LiveData<Resource<AdaPayProvider>> {

        return object : NetworkMicroOnlyResource<AdaPayProvider, MicroResult<AdaPayProvider>>() {
            /**
             * run returns the service call's value, so the return type of createCall is inferred
             * from alipayPayInfo and not written out.
             */
            override fun createCall() = run {
                val map = hashMapOf(
                    "orderNumbers" to orderNumbers,
                    "payBusinessType" to payBusinessType
                )

                microThirdPartyPayService.alipayPayInfo(
                    EncryptUtil.getEncryptHeaderMap(map), RetrofitUtil.createFormBodyRequest(map)
                )
            }
        }.asLiveData()
    }

    //银联app支付
    fun unionPayInfo(
        orderNumbers: String,
        @PayBusinessType.Type payBusinessType: String
    ): LiveData<Resource<AdaPayProvider>> {
        return object : NetworkMicroOnlyResource<AdaPayProvider, MicroResult<AdaPayProvider>>() {
            override fun createCall(): LiveData<MicroResult<AdaPayProvider>> {
                val map = hashMapOf(
                    "orderNumbers" to orderNumbers,
                    "payBusinessType" to payBusinessType
                )

                // Sends the same two fields as aliPayApp but to the union pay endpoint, and its
                // response is also read as AdaPayProvider.
                return microThirdPartyPayService.unionPayInfo(
                    EncryptUtil.getEncryptHeaderMap(map), RetrofitUtil.createFormBodyRequest(map)
                )
            }
        }.asLiveData()
    }

    //支付宝AlipayProvider app支付
    fun aliPayAppInfo(
        orderNumbers: String,
        @PayBusinessType.Type payBusinessType: String
    ): LiveData<Resource<AlipayProvider>> {

        return object : NetworkMicroOnlyResource<AlipayProvider, MicroResult<AlipayProvider>>() {
            override fun createCall() = run {
                val map = hashMapOf(
                    "orderNumbers" to orderNumbers,
                    "payBusinessType" to payBusinessType
                )

                // Sends the same request fields as aliPayApp, but this endpoint's result is read
                // as AlipayProvider and not as AdaPayProvider.
                microThirdPartyPayService.alipayPayAppInfo(
                    EncryptUtil.getEncryptHeaderMap(map), RetrofitUtil.createFormBodyRequest(map)
                )
            }
        }.asLiveData()
    }

}
