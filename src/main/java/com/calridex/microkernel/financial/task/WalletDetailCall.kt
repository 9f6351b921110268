/*
 * Fetches the details of one currency by its id. createCall puts the id in a form, builds headers
 * from that single field even though no password is involved, and returns walletDetail's LiveData
 * that yields a Currency inside a MicroResult.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class WalletDetailCall(
    /**
     * 币种ID
     */
    private val currencyId: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<Currency, MicroResult<Currency>>() {
    override fun createCall(): LiveData<MicroResult<Currency>> {
        // This is a HashMap, while the other calls use mutableMapOf, a LinkedHashMap; with only
        // one key, the order of entries cannot differ.
        val params = hashMapOf<String, String>()
        params["currencyId"] = currencyId
        val headers = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.walletDetail(headers, RetrofitUtil.createFormBodyRequest(params))
    }
}
