/*
 * Exchanges an amount between two wallet currencies, protecting the pay password before it leaves
 * this class.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.microkernel.MicroConstant
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import java.math.BigDecimal

/**
 * 兑换: moves an amount from one currency of the wallet to another, after the pay password.
 */
class ExchangeViewModel(application: Application) : AndroidViewModel(application) {

    private val walletTask = WalletTask(application)

    /**
     * Only the output of EncryptUtil.encryptPwd3times reaches the task; the returned LiveData is
     * not kept, so the caller must observe it.
     */
    fun exchange(@MicroConstant.CoinId fromCoinId: String, @MicroConstant.CoinId toCoinId: String,
                 money: BigDecimal, password: String): LiveData<Resource<Void>> =
        walletTask.exchange(fromCoinId, toCoinId, money, EncryptUtil.encryptPwd3times(password))
}
