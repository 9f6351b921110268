/*
 * Requests one page of cash-out history filtered by coin and bank. createCall builds an ordered
 * form map, derives headers from it, and returns the service's LiveData list of TakeOutHistory.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.cashout.TakeOutHistory
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 提现历史 任务
 */
class WalletTaskCashOutHistoryCall(
    private val walletTask: WalletTask,
    private val page: Int,
    private val pageSize: Int,
    private val coinId: String,
    private val bankId: String
) : NetworkMicroOnlyResource<List<TakeOutHistory>, MicroResult<List<TakeOutHistory>>>() {
    override fun createCall(): LiveData<MicroResult<List<TakeOutHistory>>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // Keys are sent exactly as spelled, so CoinID and BankID are capitalised here while the
        // cash-out task uses coinId.
        params["CoinID"] = coinId
        params["BankID"] = bankId
        // Headers are computed from the finished map, so any new field must be added above this
        // line.
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.getCashOutHistory(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
