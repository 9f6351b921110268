/*
 * Asks the server for the cash-out fee on an amount of a coin. createCall puts coinId and money
 * into an ordered form map, derives headers from it, and returns the service's LiveData holding a
 * TakePoundage.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.cashout.TakePoundage
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

/**
 * 手续费 任务
 */
class WalletTaskTakePoundageCall(
    private val walletTask: WalletTask,
    private val coinId: String,
    private val money: BigDecimal
) : NetworkMicroOnlyResource<TakePoundage, MicroResult<TakePoundage>>() {
    override fun createCall(): LiveData<MicroResult<TakePoundage>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["coinId"] = coinId
        // BigDecimal.toString can use exponent form, so BigDecimal("1E+3") is sent as "1E+3", not
        // "1000".
        params["money"] = money.toString()
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.getTakePoundage(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
