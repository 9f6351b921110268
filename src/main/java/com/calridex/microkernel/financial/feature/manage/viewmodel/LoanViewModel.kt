/*
 * Pages the loan history, loads one loan's detail and repays a loan, all through one
 * CurrencyManageTask. History pages go into separate refresh and more holders. The detail and the
 * repay result go straight back to the caller. nonNull re-types the nullable task results without
 * any runtime check.
 */
package com.calridex.microkernel.financial.feature.manage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderListItem
import com.calridex.microkernel.financial.task.CurrencyManageTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 借分记录, the detail of one loan and repaying it after the pay password.
 */
class LoanViewModel(application: Application) : AndroidViewModel(application) {

    private val task = CurrencyManageTask(application)

    val loanHistoryRefreshResult = SingleSourceLiveData<Resource<List<LoanOrderListItem>>>()
    val loanHistoryMoreResult = SingleSourceLiveData<Resource<List<LoanOrderListItem>>>()

    /**
     * Refresh is always page 1 with PAGE_SIZE 20 rows; more asks for the page given.
     */
    fun loanHistoryRefresh() = loanHistoryRefreshResult.setSource(nonNull(task.currencyLoanList(1, PAGE_SIZE)))

    fun loanHistoryMore(page: Int) = loanHistoryMoreResult.setSource(nonNull(task.currencyLoanList(page, PAGE_SIZE)))

    fun loanDetail(loanId: String): LiveData<Resource<LoanOrderDetail>> = nonNull(task.currencyLoanOrderDetail(loanId))

    /**
     * Passed through without nonNull, since the declared Void? already matches the task's type.
     */
    fun loanRepay(tradePassword: String, loanId: String): LiveData<Resource<Void?>> = task.currencyLoanRepay(tradePassword, loanId)

    companion object {
        private const val PAGE_SIZE = 20
    }

    /** The task answers nullable types; the data of a successful answer is never null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nonNull(source: LiveData<*>): LiveData<Resource<T>> = source as LiveData<Resource<T>>
}
