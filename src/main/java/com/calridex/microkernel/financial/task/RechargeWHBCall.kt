/*
 * Requests a whb recharge order. createCall sends the amount under the key "whb" as a form body
 * and returns the wallet service's LiveData of a MicroResult holding a WHBOrderResult; no headers
 * are built.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.live.WHBOrderResult
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class RechargeWHBCall constructor(
    /**
     * whb数量
     */
    private val whb: String,
    private val walletTask: WalletTask
) : NetworkMicroOnlyResource<WHBOrderResult, MicroResult<WHBOrderResult>>() {

    override fun createCall(): LiveData<MicroResult<WHBOrderResult>> {
        val params = mutableMapOf<String, String>()
        // The caller's string, an empty one included, goes into the form unchanged.
        params["whb"] = whb
        return walletTask.microWalletService.rechargeWHB(RetrofitUtil.createFormBodyRequest(params))
    }
}
