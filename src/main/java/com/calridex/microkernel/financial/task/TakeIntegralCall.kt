/*
 * Submits an integral withdrawal. It has the same shape as the BRT call: createCall fills a form
 * with the link address, the amount as BigDecimal text, the remark and the transformed password,
 * derives headers from that map and hands both to takeIntegral, which returns a payload-free
 * MicroResult.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

class TakeIntegralCall(
    private val linkAddress: String,
    private val money: BigDecimal,
    private val remark: String,
    private val password: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = mutableMapOf<String, String>()
        params["linkAddress"] = linkAddress
        params["money"] = money.toString()
        params["remark"] = remark
        // The password is transformed before it enters the map, so the headers built next are
        // computed over the transformed value.
        params["password"] = EncryptUtil.encryptPwd3times(password)
        // Built only after the last field is added, so every sent field is covered by the map
        // passed here.
        val headers = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.takeIntegral(headers, RetrofitUtil.createFormBodyRequest(params))
    }
}
