/*
 * Withdraws user earnings into another coin. createCall fills a form with the amount, the
 * transformed trade password and the target coin id, derives headers from it and returns
 * takeUserEran's LiveData of a MicroResult with no payload.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class TakeUserEranCall constructor(

    private val takeMoney: String,

    private val password: String,

    private val toCoinId: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = mutableMapOf<String, String>()
        // The amount arrives as a String and is sent unchanged, unlike the BigDecimal amounts in
        // the withdrawal calls.
        params["takeMoney"] = takeMoney
        params["tradePwd"] = EncryptUtil.encryptPwd3times(password)
        params["toCoinId"] = toCoinId
        // Headers are built after all three fields are in the map.
        val headers = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.takeUserEran(headers, RetrofitUtil.createFormBodyRequest(params))

    }
}
