package com.calridex.microkernel.financial.feature.manage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.currencymanage.CurrencyManageInfo
import com.calridex.microkernel.financial.model.entity.manage.CurrencyManage
import com.calridex.microkernel.financial.task.CurrencyManageTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal

/**
 * 存分 / 借分: the terms of either kind, and investing or loaning an amount after the pay password.
 */
class CurrencyManageViewModel(application: Application) : AndroidViewModel(application) {

    private val task = CurrencyManageTask(application)

    val investResult = SingleSourceLiveData<Resource<Void?>>()
    val loanResult = SingleSourceLiveData<Resource<Void?>>()

    /** The terms of the kind; null for a kind that is neither. */
    fun getInfo(@CurrencyManage.Type manageType: String): LiveData<Resource<CurrencyManageInfo>>? = when (manageType) {
        CurrencyManage.TYPE_CURRENCY_INVEST -> nonNull(task.currencyInvestInfo())
        CurrencyManage.TYPE_CURRENCY_LOAN -> nonNull(task.currencyLoanInfo())
        else -> null
    }

    fun invest(pay: String, payPrice: BigDecimal) = investResult.setSource(task.currencyInvest(pay, payPrice))

    fun loan(pay: String, payPrice: BigDecimal) = loanResult.setSource(task.currencyLoan(pay, payPrice))

    /** The task answers nullable types; the data of a successful answer is never null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nonNull(source: LiveData<*>): LiveData<Resource<T>> = source as LiveData<Resource<T>>
}
