/*
 * Requests a balance recharge order for a whb amount. createCall puts the amount into a one-field
 * form and returns the wallet service's LiveData, which yields a BalanceRechargeOrderNumber inside
 * a MicroResult; unlike the password-based calls, it builds no header map.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeOrderNumber
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class RechargeBalanceCall constructor(
    /**
     * whb数量
     */
    private val whb: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<BalanceRechargeOrderNumber, MicroResult<BalanceRechargeOrderNumber>>() {
    override fun createCall(): LiveData<MicroResult<BalanceRechargeOrderNumber>> {
        val params = mutableMapOf<String, String>()
        params["money"] = whb//明明是whb 却叫money
        // The form body is the only argument here; rechargeBalance takes no headers.
        return walletTask.microWalletService.rechargeBalance(RetrofitUtil.createFormBodyRequest(params))
    }
}
