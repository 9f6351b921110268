/*
 * Pages the invest history and loads one invest order's detail through a CurrencyManageTask.
 * Refresh and "more" fill separate holders. The detail's LiveData goes straight back to the
 * caller. Each task result passes through nonNull, which only changes the declared type.
 */
package com.calridex.microkernel.financial.feature.manage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderListItem
import com.calridex.microkernel.financial.task.CurrencyManageTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 存分记录 and the detail of one invest order.
 */
class InvestViewModel(application: Application) : AndroidViewModel(application) {

    private val task = CurrencyManageTask(application)

    /**
     * Refresh and more are kept apart so the list can replace its rows on one and append on the
     * other.
     */
    val investHistoryRefreshResult = SingleSourceLiveData<Resource<List<InvestOrderListItem>>>()
    val investHistoryMoreResult = SingleSourceLiveData<Resource<List<InvestOrderListItem>>>()

    /**
     * Refresh always asks for page 1 with 20 rows. The cast in nonNull checks nothing at runtime,
     * because generic types are erased.
     */
    fun investHistoryRefresh() = investHistoryRefreshResult.setSource(nonNull(task.currencyInvestList(1, PAGE_SIZE)))

    fun investHistoryMore(page: Int) = investHistoryMoreResult.setSource(nonNull(task.currencyInvestList(page, PAGE_SIZE)))

    /**
     * Not kept in a holder, so each call gives the caller a LiveData of its own to observe.
     */
    fun investDetail(investId: String): LiveData<Resource<InvestOrderDetail>> = nonNull(task.currencyInvestOrderDetail(investId))

    companion object {
        private const val PAGE_SIZE = 20
    }

    /** The task answers nullable types; the data of a successful answer is never null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nonNull(source: LiveData<*>): LiveData<Resource<T>> = source as LiveData<Resource<T>>
}
