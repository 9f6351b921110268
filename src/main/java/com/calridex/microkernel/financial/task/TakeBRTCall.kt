/*
 * Submits a BRT withdrawal to a receiving account. createCall, run by the NetworkMicroOnlyResource
 * base, fills a form with the address, the amount, the remark and the transformed password, builds
 * headers from that map and passes both to takeBRT, which returns LiveData of a payload-free
 * MicroResult.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

class TakeBRTCall constructor(
    /**
     * 接收账户
     */
    private val linkAddress: String,
    /**
     * 提现金额
     */
    private val money: BigDecimal,
    /**
     * 备注
     */
    private val remark: String,
    /**
     * 密码
     */
    private val password: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = mutableMapOf<String, String>()
        params["linkAddress"] = linkAddress
        // The amount is sent as its BigDecimal text, which keeps the scale: 12.50 goes out as
        // "12.50", not "12.5".
        params["money"] = money.toString()
        params["remark"] = remark
        // Here the key is "password", whereas the CNY and earnings calls send the same kind of
        // value under "tradePwd".
        params["password"] = EncryptUtil.encryptPwd3times(password)
        // Headers come from the finished map, so all four fields are set before this line.
        val headers = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.takeBRT(headers, RetrofitUtil.createFormBodyRequest(params))
    }
}
