package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.bank.Bank
import com.calridex.microkernel.financial.model.api.bank.BankCard
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 银行卡: the user's cards, the banks a card may belong to, adding a card and deleting one after the
 * pay password.
 */
class BankCardViewModel(application: Application) : AndroidViewModel(application) {

    private val meTask = MeTask(application)

    val bankCardResult = SingleSourceLiveData<Resource<List<BankCard>>>()

    fun getBankCardList() = bankCardResult.setSource(meTask.getBankCardList())

    /** The cards money may be cashed out to (without the banned ones). */
    fun getUsableBankCardList(): LiveData<Resource<List<BankCard>>> = meTask.getBankCardListWithoutBanedCard()

    fun getBankList(): LiveData<Resource<List<Bank>>> = meTask.getBankList()

    fun addBankCard(bankId: String, bankCardNumber: String, bankOfDeposit: String, bankUser: String): LiveData<Resource<Void>> =
        meTask.addBankCard(bankId, bankCardNumber, bankOfDeposit, bankUser)

    fun deleteBankCard(bankCardId: String, tradePwd: String): LiveData<Resource<Void>> =
        meTask.removeBankCard(bankCardId, tradePwd)
}
