/*
 * Backs the gift panel: the gift list comes from DynamicTask and the micro coin balance from
 * WalletTask. getMicroCurrency and checkBalance make the same wallet request but publish to
 * separate LiveData. This way the balance shown when the panel opens and the fresh balance read
 * just before sending reach different observers.
 */
package com.calridex.microkernel.microkernel.viewmodel.dynamic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.DynamicTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 礼物面板：礼物列表、微币余额；checkBalance 在送出前重新取余额
 */
class DynamicGiftViewModel(application: Application) : AndroidViewModel(application) {

    private val dynamicTask = DynamicTask(application)
    private val walletTask = WalletTask(application)

    val giftListResult = SingleSourceLiveData<Resource<List<DynamicGiftItem>>>()

    //微币余额
    val microCurrencyResult = SingleSourceLiveData<Resource<Currency>>()

    //送礼前的余额
    val microCheckBalance = SingleSourceLiveData<Resource<Currency>>()

    fun getGiftList() {
        giftListResult.setSource(dynamicTask.getGiftList())
    }

    fun getMicroCurrency() {
        microCurrencyResult.setSource(walletTask.walletDetail(MICRO_CURRENCY_ID))
    }

    /**
     * Reusing microCurrencyResult here would also fire the display observer, so a separate field
     * keeps the pre-send check apart.
     */
    fun checkBalance() {
        microCheckBalance.setSource(walletTask.walletDetail(MICRO_CURRENCY_ID))
    }

    companion object {
        /**
         * The micro coin wallet, as MicroCoinRechargeViewModel asks for it.
         */
        private const val MICRO_CURRENCY_ID = "3008"
    }
}
