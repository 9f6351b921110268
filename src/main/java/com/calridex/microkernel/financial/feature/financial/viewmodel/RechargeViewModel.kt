/*
 * Exposes the recharge payment steps as LiveData: creating an order, fetching Alipay or bank-card
 * parameters, opening Alipay and watching the payment result. All calls except toAlipayApp go to
 * one ThirdPartyPayTask built from the application. toAlipayApp uses a new AliPayUtils for each
 * call.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.financial.model.api.pay.ADPayResult
import com.calridex.microkernel.financial.model.api.pay.AdaPayProvider
import com.calridex.microkernel.financial.model.api.pay.AlipayProvider
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.financial.model.entity.pay.PayBusinessType
import com.calridex.microkernel.financial.task.ThirdPartyPayTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.AliPayUtils
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeViewModel(application:Application)  : AndroidViewModel(application) {

    private val thirdPartyPayTask = ThirdPartyPayTask(application)

    /**
     * Observers subscribe here once; getPayResult feeds it by passing each new task result to
     * setSource.
     */
    val payResult = SingleSourceLiveData<ADPayResult>()
    /**
     * 生成充值订单
     */
    fun generateRechargeOrder(money:BigDecimal) : LiveData<Resource<RechargeOrder>> {
        // The order type is fixed to "3001"; only the amount comes from the caller.
        return thirdPartyPayTask.getRechargeOrder("3001", money)
    }

    /**
     * 获取支付宝参数
     */
    fun getAlipayAppInfo(orderNumbers:String, type:String) : LiveData<Resource<AlipayProvider>> = thirdPartyPayTask.aliPayAppInfo(orderNumbers, type)

    /**
     * 去支付宝APP
     */
    fun toAlipayApp(context:Activity, orderInfo:String) : LiveData<Resource<Void>> {
        val utils = AliPayUtils()
        // The Alipay launch is run on the main thread, and the returned LiveData belongs to this
        // call's own utils instance.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                utils.toAliPayApp(context, orderInfo) // 在主线程执行
            }
        }
        return utils.liveData
    }

    /**
     * 获取银行卡参数
     */
    fun unionPayInfo(orderNumbers:String) : LiveData<Resource<AdaPayProvider>> {
        // Same as the two-argument overload, with the business type fixed to "100".
        return thirdPartyPayTask.unionPayInfo(orderNumbers, "100")
    }

    fun getPayResult(url:String) {
        payResult.setSource(thirdPartyPayTask.getPayResult(url))
    }

    /**
     * 获取银行卡参数
     */
    fun unionPayInfo(orderNumbers: String, @PayBusinessType.Type payBusinessType: String): LiveData<Resource<AdaPayProvider>> {
        // The annotation limits the business type to PayBusinessType.Type values.
        return thirdPartyPayTask.unionPayInfo(orderNumbers, payBusinessType)
    }
}
