/*
 * Forwards wallet, bill, transfer, fee, merchant and currency requests to task objects and exposes
 * the results as LiveData for the screen. Each trigger method calls one task method and passes the
 * LiveData it returns to a long-lived SingleSourceLiveData holder through setSource. Observers
 * attach to these holders, through a getter or a public field, instead of to each task's LiveData,
 * so a holder delivers nothing until its trigger has run. The selected bill type and its checked
 * position are plain MutableLiveData state that the view reads and writes; no task fills them.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calridex.microkernel.financial.model.api.cashout.TakePoundage
import com.calridex.microkernel.financial.model.api.payment.MerchantInfo
import com.calridex.microkernel.financial.model.api.payment.WaitPay
import com.calridex.microkernel.financial.model.api.wallet.BillRecord
import com.calridex.microkernel.financial.model.api.wallet.BillType
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc
import com.calridex.microkernel.financial.model.api.wallet.QuestionListUrl
import com.calridex.microkernel.financial.model.api.wallet.TransferUserInfo
import com.calridex.microkernel.financial.model.api.wallet.WalletListBean
import com.calridex.microkernel.financial.model.api.wallet.WalletOverview
import com.calridex.microkernel.financial.task.PaymentTask
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.AppTask
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData

import java.math.BigDecimal

class MyWalletViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 提交资源任务信息
     */
    private val mWalletTask: WalletTask =
        WalletTask(application)
    /**
     * Serves both the merchant info request and the pending order query.
     */
    private val mPaymentPask = PaymentTask(application)
    private val mUserTask: UserTask = UserTask(application)
    private val userCardTask = UserCardTask(application)
    /**
     * Obtained through getInstance, unlike the other tasks, which are built new for each
     * ViewModel.
     */
    private val appTask = AppTask.getInstance(application)

    /**
     * 提交资源返回实体
     */

    private val walletListResult = SingleSourceLiveData<Resource<WalletListBean>>()

    /**
     * Each holder gets a new source on every call to its trigger, so the holder object itself
     * stays the same for observers.
     */
    private val walletDetailResult = SingleSourceLiveData<Resource<Currency>>()

    private val transferUserInfoResult = SingleSourceLiveData<Resource<TransferUserInfo>>()

    private val takePoundageResult = SingleSourceLiveData<Resource<TakePoundage>>()

    /**
     * These holders are public fields, while the private ones above are reached through getters
     * typed as read-only LiveData.
     */
    val walletQuestionListUrlResult = SingleSourceLiveData<Resource<QuestionListUrl>>()

    val billTypeResult = SingleSourceLiveData<Resource<List<BillType>>>()

    val billListResult = SingleSourceLiveData<Resource<List<BillRecord>>>()

    /*
    * 交易类型及其选中位置 默认位置是0
    * */
    private val dealTypeResult = MutableLiveData<BillType?>(null)
    /**
     * Starts at 0 while the chosen bill type starts as null, so the view begins with the first
     * position checked and no type chosen.
     */
    private val dealTypeViewCheckPosition = MutableLiveData<Int>(0)
    private val merchantInfoResult = SingleSourceLiveData<Resource<MerchantInfo>>()

    val currencyDescList = SingleSourceLiveData<Resource<List<CurrencyDesc>>>()

    val walletOverview = SingleSourceLiveData<Resource<WalletOverview>>()

    /**
     * 钱包列表
     */
    fun walletList() {
        // Observers of getWalletListResult receive data only after this has been called at least
        // once.
        walletListResult.setSource(mWalletTask.walletList())
    }

    fun getWalletListResult(): LiveData<Resource<WalletListBean>> {
        return walletListResult
    }

    /**
     * 钱包币种详情
     */
    fun walletDetail(currencyId: String) {
        walletDetailResult.setSource(mWalletTask.walletDetail(currencyId))
    }

    fun getWalletDetailResult(): LiveData<Resource<Currency>> {
        return walletDetailResult
    }


    /**
     * 搜索转账目标用户
     */
    fun getTransferUserInfo(chatId: String) {
        // The chat id is passed to the task unchanged; the lookup result arrives through
        // getTransferUserInfoResult.
        transferUserInfoResult.setSource(
            mWalletTask.getTransferUserInfo(
                chatId,
            ),
        )
    }

    fun getTransferUserInfoResult(): LiveData<Resource<TransferUserInfo>> {
        return transferUserInfoResult
    }

    /**
     * 提现手续费
     */
    fun getTakePoundage(coinId: String, money: BigDecimal) {
        // The fee for the given coin and amount comes from the task; the BigDecimal keeps the
        // exact value the caller supplied.
        takePoundageResult.setSource(
            mWalletTask.getTakePoundage(
                coinId, money,
            ),
        )
    }

    fun getTakePoundageResult(): LiveData<Resource<TakePoundage>> {
        return takePoundageResult
    }

    //钱包说明
    fun getWalletQuestionListUrl() {
        walletQuestionListUrlResult.setSource(
            mUserTask.walletQuestionList(),
        )
    }

    /**
     * 钱包账单类型
     */
    fun getWalletBillType() {
        billTypeResult.setSource(mWalletTask.getWalletBillType())
    }

    /*
    * 钱包账单列表
    * */
    fun getWalletBillList(coinID: String?, dealType: Int, startDate: String?, endDate: String?, page: Int, pageSize: Int) {
        // Coin id and both dates may be null and are passed through as given, together with the
        // paging values.
        billListResult.setSource(mWalletTask.getWalletBillList(coinID, dealType, startDate, endDate, page, pageSize))
    }

    /**
     * Returned as MutableLiveData so the view can store the type the user picked.
     */
    fun getDealTypeResult(): MutableLiveData<BillType?> {
        return dealTypeResult
    }

    fun getDealTypeViewCheckPosition(): MutableLiveData<Int> {
        return dealTypeViewCheckPosition
    }

    fun getMerchantInfo() {
        merchantInfoResult.setSource(mPaymentPask.getMerchantInfo())
    }

    /**
     * Returned with its own SingleSourceLiveData type rather than as LiveData, so callers can also
     * reach setSource.
     */
    fun getMerchantInfoResult(): SingleSourceLiveData<Resource<MerchantInfo>> {
        return merchantInfoResult
    }

    /**
     * Uses no holder: each call returns the task's LiveData directly, so a caller must observe the
     * object returned by that specific call.
     */
    fun getPendingOrder(): LiveData<Resource<WaitPay>> {
        return mPaymentPask.getOrderWaitForPay()
    }

    fun getCurrencyDesc() {
        currencyDescList.setSource(appTask.getCurrencyDesc())
    }

    fun loadWalletOverview() {
        walletOverview.setSource(userCardTask.walletOverview())
    }
}
