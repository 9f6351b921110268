/*
 * Backs a coin and balance recharge screen: observers watch the public SingleSourceLiveData
 * fields, and each request method hands the matching field the LiveData produced by one of the
 * four task objects through setSource. Results therefore reach the UI only through those fields,
 * not as return values. The third-party payment methods instead return their task's LiveData
 * directly, so the caller observes each returned stream itself. toAlipayApp starts the Alipay app
 * on an IO coroutine and hands back the LiveData of its own AliPayUtils instance.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeOrderNumber
import com.calridex.microkernel.financial.model.api.pay.ADPayResult
import com.calridex.microkernel.financial.model.api.pay.AdaPayProvider
import com.calridex.microkernel.financial.model.api.pay.AlipayProvider
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.model.api.wallet.QuestionListUrl
import com.calridex.microkernel.financial.task.ThirdPartyPayTask
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.microkernel.model.api.live.WHBOrderResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.ActivityTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.AliPayUtils
import com.calridex.microkernel.utils.SingleSourceLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicroCoinRechargeViewModel(application: Application) : AndroidViewModel(application) {

    private val walletTask = WalletTask(application)
    private val userTask = UserTask(application)
    private val thirdPartyPayTask = ThirdPartyPayTask(application)
    private val activityTask = ActivityTask(application)

    /**
     * Carries the bare ADPayResult without a Resource wrapper; only getPayResult sets its source.
     */
    val payResult = SingleSourceLiveData<ADPayResult>()
    //充值列表
    val rechargeListResult = SingleSourceLiveData<Resource<List<RechargeItem>>>()
    //微币充值
    val rechargeOrderResult = SingleSourceLiveData<Resource<WHBOrderResult>>()
    //余额充值
    val balanceRechargeOrderResult = SingleSourceLiveData<Resource<BalanceRechargeOrderNumber>>()

    val createPrettyIDOrderResult = SingleSourceLiveData<Resource<CreateOrderResult>>()

    val walletQuestionListUrlResult = SingleSourceLiveData<Resource<QuestionListUrl>>()

    //获取微币余额
    val microCurrencyResult = SingleSourceLiveData<Resource<Currency>>()

    //获取微币及充值相关
    fun getMicroCurrency() {
        // The fixed argument goes to walletDetail unchanged, and the outcome arrives through
        // microCurrencyResult.
        microCurrencyResult.setSource(walletTask.walletDetail("3008"))
    }

    //好靓号订单
    fun createPrettyIDOrder(prettyId: String) {
        createPrettyIDOrderResult.setSource(activityTask.createPrettyIDOrder(prettyId))
    }

    fun getWalletQuestionListUrl() {
        walletQuestionListUrlResult.setSource(userTask.walletQuestionList())
    }

    //微币充值列表
    fun rechargeWHBList() {
        rechargeListResult.setSource(walletTask.rechargeWHBList())
    }

    //微币充值
    fun rechargeWHB(whb: String) {
        rechargeOrderResult.setSource(walletTask.rechargeWHB(whb))
    }

    //余额充值
    fun rechargeBalance(money: String) {
        balanceRechargeOrderResult.setSource(
            walletTask.rechargeBalance(
                money
            )
        )
    }

    /**
     * Nothing is stored in the ViewModel here, so the caller must observe the returned LiveData to
     * see the payment provider data.
     */
    fun unionPay(orderNumbers: String, type: String): LiveData<Resource<AdaPayProvider>> =
        thirdPartyPayTask.unionPayInfo(orderNumbers, type)

    fun alipay(orderNumbers: String, type: String): LiveData<Resource<AdaPayProvider>> =
        thirdPartyPayTask.aliPayApp(orderNumbers, type)

    fun getAlipayAppInfo(
        orderNumbers: String,
        type: String
    ): LiveData<Resource<AlipayProvider>> = thirdPartyPayTask.aliPayAppInfo(orderNumbers, type)

    /**
     * The url is passed to the task unchanged, and the response arrives through payResult.
     */
    fun getPayResult(url: String) {
        payResult.setSource(thirdPartyPayTask.getPayResult(url))
    }

    /**
     * A new AliPayUtils is built on each call, so each caller gets its own LiveData and later
     * calls do not share state with earlier ones.
     */
    fun toAlipayApp(context: Activity, orderInfo: String): LiveData<Resource<Void>> {
        val utils = AliPayUtils()
        // Because the work runs in viewModelScope, it is cancelled when the ViewModel is cleared,
        // and the Activity stays referenced until then.
        viewModelScope.launch {
            // the Alipay SDK call blocks, so it runs off the main thread
            withContext(Dispatchers.IO) {
                utils.toAliPayApp(context, orderInfo)
            }
        }
        // Returns the LiveData at once, before the launched coroutine finishes, so observers must
        // wait for AliPayUtils to post a value.
        return utils.liveData
    }
}
