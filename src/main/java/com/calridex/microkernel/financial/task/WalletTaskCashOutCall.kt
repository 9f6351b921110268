/*
 * Sends a cash-out of a coin amount to a bank card. createCall packs all six arguments into an
 * ordered form map, derives the request headers from that same map, and returns the LiveData from
 * the wallet service held by walletTask.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

/**
 * 提现 任务
 */
class WalletTaskCashOutCall(
    private val walletTask: WalletTask,
    private val coinId: String,
    private val bankCardId: String,
    private val money: BigDecimal,
    private val password: String,
    private val remark: String
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["coinId"] = coinId
        params["bankCardId"] = bankCardId
        // BigDecimal.toString keeps the scale, so an amount of 100.50 is sent as "100.50", not
        // "100.5".
        params["money"] = money.toString()
        // The typed password is never sent; only the value returned by
        // EncryptUtil.encryptPwd3times goes into the map.
        params["password"] = EncryptUtil.encryptPwd3times(password)
        params["remark"] = remark
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.takeCash(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
