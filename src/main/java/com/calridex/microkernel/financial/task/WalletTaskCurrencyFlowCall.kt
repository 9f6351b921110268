/*
 * Fetches one page of wallet currency flow for a coin. createCall fills a form map with CoinID,
 * page and pageSize, derives headers from it, and returns the service's LiveData of CurrencyFlow
 * entries.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.wallet.CurrencyFlow
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 钱包流水 任务
 */
class WalletTaskCurrencyFlowCall(
    private val walletTask: WalletTask,
    private val coinId: String,
    private val page: Int,
    private val pageSize: Int
) : NetworkMicroOnlyResource<List<CurrencyFlow>, MicroResult<List<CurrencyFlow>>>() {
    override fun createCall(): LiveData<MicroResult<List<CurrencyFlow>>> {
        // This is a HashMap, unlike the LinkedHashMap in the sibling tasks, so the order of these
        // keys is not tied to insertion order.
        val params: MutableMap<String, String> = HashMap()
        params["CoinID"] = coinId
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.currencyFlow(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
