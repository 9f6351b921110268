/*
 * Wraps the scan-to-pay endpoints as LiveData streams of Resource values. Each public method
 * builds an anonymous NetworkMicroOnlyResource whose createCall issues one ScanPayService request,
 * and returns its asLiveData(). Four methods put their fields into a string map, derive an
 * encrypted header map from it, and send that same map as a form body; getServerInfo and
 * getOrderInfo call the service without a header. The only shared state is the service field, and
 * nothing here enforces an order between calls.
 */
package com.calridex.microkernel.financial.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.scanpay.CheckQRCodeResult
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayOrderInfo
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayServerInfo
import com.calridex.microkernel.financial.net.service.ScanPayService
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 扫码支付任务.
 */
class ScanPayTask(context: Context) {

    /**
     * Built once, when the task is constructed, and used by every method; it is a var, so it can
     * be replaced after construction.
     */
    var scanPayService: ScanPayService =
        HttpClientManagerWallet.getInstance(context).client.createService(ScanPayService::class.java)

    /**
     * 获取服务器信息.
     */
    fun getServerInfo(): LiveData<Resource<ScanPayServerInfo>> {
        return object : NetworkMicroOnlyResource<ScanPayServerInfo,
                MicroResult<ScanPayServerInfo>>() {
            override fun createCall(): LiveData<MicroResult<ScanPayServerInfo>> {
                // No parameters, so no encrypted header is built for this call.
                return scanPayService.getServerInfo()
            }
        }.asLiveData()
    }

    /**
     * 验证二维码.
     */
    fun verifyQRCode(url: String): LiveData<Resource<CheckQRCodeResult>> {
        return object : NetworkMicroOnlyResource<CheckQRCodeResult,
                MicroResult<CheckQRCodeResult>>() {
            override fun createCall(): LiveData<MicroResult<CheckQRCodeResult>> {
                val params = HashMap<String, String>()
                // The scanned QR content is sent unchanged as the only form field.
                params["collectQRcode"] = url
                // 加密
                val headerMap = EncryptUtil.getEncryptHeaderMap(params)
                return scanPayService.verifyQRCode(headerMap, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 创建订单.
     */
    fun createOrder(
        payMoney: Number,
        useCurrencyId: Int,
        collectQRcode: String,
        tradePwd: String
    ): LiveData<Resource<ScanPayOrderInfo>> {
        return object : NetworkMicroOnlyResource<ScanPayOrderInfo,
                MicroResult<ScanPayOrderInfo>>() {
            override fun createCall(): LiveData<MicroResult<ScanPayOrderInfo>> {
                val params = HashMap<String, String>()
                // Number.toString keeps the runtime type's format: Int 12 gives "12", while Double
                // 12.0 gives "12.0".
                params["payMoney"] = payMoney.toString()
                params["useCurrencyId"] = useCurrencyId.toString()
                params["collectQRcode"] = collectQRcode
                // The trade password travels in the same form map and is covered by the same
                // header map.
                params["tradePwd"] = tradePwd
                val headerMap = EncryptUtil.getEncryptHeaderMap(params)
                return scanPayService.createOrder(headerMap, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 查询订单信息.
     */
    fun getOrderInfo(orderId: String): LiveData<Resource<ScanPayOrderInfo>> {
        return object : NetworkMicroOnlyResource<ScanPayOrderInfo,
                MicroResult<ScanPayOrderInfo>>() {
            override fun createCall(): LiveData<MicroResult<ScanPayOrderInfo>> {
                // The orderId goes straight to the service with no header map or form body.
                return scanPayService.getOrderInfo(orderId)
            }
        }.asLiveData()
    }

    /**
     * 检查支付限额.
     */
    fun checkPayLimit(payMoney: Number): LiveData<Resource<Void>> {
        // Void as the data type means callers act only on the status the Resource carries.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>()
                params["payMoney"] = payMoney.toString()
                val headerMap = EncryptUtil.getEncryptHeaderMap(params)
                return scanPayService.checkPayLimit(headerMap, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 取消扫码付款.
     */
    fun cancelScanPay(orderId: String, cancelReason: String): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>()
                params["orderId"] = orderId
                // The cancelReason is passed through as given, so an empty string still becomes a
                // form field.
                params["cancelReason"] = cancelReason
                val headerMap = EncryptUtil.getEncryptHeaderMap(params)
                return scanPayService.cancelScanPay(headerMap, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }
}
