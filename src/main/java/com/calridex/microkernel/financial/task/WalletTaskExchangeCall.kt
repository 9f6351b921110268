/*
 * Exchanges an amount from one coin to another. createCall builds an ordered form map with both
 * coin IDs, the amount and the password, derives headers from it, and returns a LiveData result
 * with no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

/**
 * 兑换 任务
 */
class WalletTaskExchangeCall(
    private val walletTask: WalletTask,
    private val fromCoinId: String,
    private val toCoinId: String,
    private val money: BigDecimal,
    private val password: String
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["fromCoinId"] = fromCoinId
        params["toCoinId"] = toCoinId
        params["money"] = money.toString()
        // The password is replaced by EncryptUtil.encryptPwd3times before the headers are derived,
        // so the headers cover the transformed value, not the typed one.
        params["password"] = EncryptUtil.encryptPwd3times(password)
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.exchange(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
