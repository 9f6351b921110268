/*
 * Creates a VIP order for one card. createCall puts vipCardID into a form map, derives the request
 * headers from that map, and returns the wallet service's LiveData holding a CreateOrderResult.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 会员 创建订单任务
 */
class WalletTaskCreateVipOrderCall(private val walletTask: WalletTask, private val vipCardID: String) :
    NetworkMicroOnlyResource<CreateOrderResult, MicroResult<CreateOrderResult>>() {
    override fun createCall(): LiveData<MicroResult<CreateOrderResult>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["vipCardID"] = vipCardID
        // Header and body are built from the same map, so the header reflects exactly the fields
        // being sent.
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.createVipOrder(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
