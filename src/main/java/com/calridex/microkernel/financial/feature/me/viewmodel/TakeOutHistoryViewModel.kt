/*
 * Loads the cash-out history of one coin through WalletTask in pages of 20, with refresh and
 * load-more results on separate LiveData. It also fetches the page info and submits a cash-out.
 * The password given to cashOut goes through EncryptUtil.encryptPwd3times before WalletTask
 * receives it, so callers pass the password as the user typed it.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.cashout.TakeOutHistory
import com.calridex.microkernel.financial.model.api.cashout.TakeOutPageInfo
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import java.math.BigDecimal
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 提现 / 提分 / 提BRT 记录 of one currency, page by page.
 */
class TakeOutHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val walletTask = WalletTask(application)

    val refreshCashOutHistoryResult = SingleSourceLiveData<Resource<List<TakeOutHistory>>>()
    val moreCashOutHistoryResult = SingleSourceLiveData<Resource<List<TakeOutHistory>>>()

    /**
     * Refresh always asks for page 1. Both loaders pass the same empty last argument.
     */
    fun refreshCashOutHistory(coinId: String) =
        refreshCashOutHistoryResult.setSource(walletTask.getCashOutHistory(1, PAGE_SIZE, coinId, ""))

    /**
     * page comes from the caller; this model keeps no paging state.
     */
    fun moreCashOutHistory(page: Int, coinId: String) =
        moreCashOutHistoryResult.setSource(walletTask.getCashOutHistory(page, PAGE_SIZE, coinId, ""))

    /** 提现页信息: the rate and the hints of cash-out */
    fun getCashOutPageInfo(): LiveData<Resource<TakeOutPageInfo>> = walletTask.getCashOutPageInfo()

    /** 提现 to a bank card, after the pay password */
    fun cashOut(coinId: String, bankCardId: String, money: BigDecimal, password: String): LiveData<Resource<Void>> =
        walletTask.cashOut(coinId, bankCardId, money, EncryptUtil.encryptPwd3times(password), "")

    companion object {
        private const val PAGE_SIZE = 20
    }
}
