/*
 * Converts a love quantity into CNY through the wallet service. createCall, invoked by the
 * NetworkMicroOnlyResource base, fills a form map, runs the trade password through EncryptUtil,
 * builds headers from that map and returns the service's LiveData carrying a MicroResult with no
 * payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

class LoveToCNYCall(
    /**
     * 爱心数量
     */
    private val loveQuantity: BigDecimal,
    /**
     * 交易密码
     */
    private val password: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = mutableMapOf<String, String>()
        // Form values are strings, so the quantity goes in as its BigDecimal text; toString keeps
        // the scale, so 5.0 is sent as "5.0".
        params["loveQuantity"] = loveQuantity.toString()
        params["tradePwd"] = EncryptUtil.encryptPwd3times(password)
        // Headers are derived from the map as it stands, so both fields, including the transformed
        // password, are put in before this call.
        val headers = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.loveToCNY(headers, RetrofitUtil.createFormBodyRequest(params))
    }
}
