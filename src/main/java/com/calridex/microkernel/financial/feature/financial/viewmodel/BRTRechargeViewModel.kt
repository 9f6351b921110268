/*
 * Prices an amount of BRT, creates a BRT order, pays it from the balance and pages the buy
 * history, all through one WalletTask. The price and history results go into SingleSourceLiveData
 * holders that the screen observes, and each call gives the holder the task's LiveData. Order
 * creation and payment hand their LiveData straight back instead.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.brt.BRTBuyHistory
import com.calridex.microkernel.financial.model.api.brt.BrtToCny
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal

/**
 * 购买BRT: the price of an amount, the order, paying it from a balance, and the buy history.
 */
class BRTRechargeViewModel(application: Application) : AndroidViewModel(application) {

    private val walletTask = WalletTask(application)

    /**
     * Private, so only takeBrtToCny can give it a source; screens read it through
     * takeBrtToCnyResult(), which exposes it as plain LiveData.
     */
    private val takeBrtToCnyResult = SingleSourceLiveData<Resource<BrtToCny>>()
    val brtBuyHistoryRefreshResult = SingleSourceLiveData<Resource<List<BRTBuyHistory>>>()
    val brtBuyHistoryMoreResult = SingleSourceLiveData<Resource<List<BRTBuyHistory>>>()

    fun takeBrtToCny(moneyType: Int, money: BigDecimal) =
        takeBrtToCnyResult.setSource(walletTask.takeBRTToCNYPrice(moneyType, money))

    fun takeBrtToCnyResult(): LiveData<Resource<BrtToCny>> = takeBrtToCnyResult

    /**
     * Neither the order nor the payment result is kept here, so the caller must observe each
     * returned LiveData itself.
     */
    fun createBRTOrder(money: BigDecimal): LiveData<Resource<RechargeOrder>> = walletTask.createBRTOrder(money)

    fun payBRTOrderUseBalance(orderNumber: String, coinId: String, password: String): LiveData<Resource<Void>> =
        walletTask.payOrderUseBalance(orderNumber, coinId, password)

    /**
     * A refresh always asks for page 1 with PAGE_SIZE (20) rows and reports on its own holder, so
     * a list can tell a reload from an appended page.
     */
    fun getBrtBuyHistoryRefresh() = brtBuyHistoryRefreshResult.setSource(walletTask.getBRTBuyHistory(1, PAGE_SIZE))

    fun getBrtBuyHistoryRewardMore(page: Int) = brtBuyHistoryMoreResult.setSource(walletTask.getBRTBuyHistory(page, PAGE_SIZE))

    companion object {
        private const val PAGE_SIZE = 20
    }
}
