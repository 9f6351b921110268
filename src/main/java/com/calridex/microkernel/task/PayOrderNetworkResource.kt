/*
 * Places a purchase order for a function card. createCall packs card ID, quantity, coupon number
 * and trade password into one form map, builds headers from that map, and returns payOrder's
 * LiveData of a MicroResult with a FunctionCardBuyResult list.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardBuyResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 购买功能卡下单支付
 */
internal class PayOrderNetworkResource(
    private val cardID:String,
    private val quantity:Int,
    private val couponNO:String,
    private val tradePwd:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<List<FunctionCardBuyResult>, MicroResult<List<FunctionCardBuyResult>>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<List<FunctionCardBuyResult>>> {

        val param = HashMap<String, String>()
        param["CardID"] = cardID
        // Quantity is sent as decimal text, so 3 becomes "3". Nothing here rejects zero or
        // negative counts.
        param["Quantity"] = quantity.toString()
        param["CouponNO"] = couponNO
        // The map holds EncryptUtil.encryptPwd3times's result, not the raw tradePwd, so both the
        // body and the headers built below see that value.
        param["TradePwd"] = EncryptUtil.encryptPwd3times(tradePwd)

        // This runs after all four fields are set, so the headers come from the same complete map
        // as the body.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.payOrder(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
