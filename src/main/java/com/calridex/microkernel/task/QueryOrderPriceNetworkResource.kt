/*
 * Fetches the price of a function card order. createCall sends card ID, quantity and coupon number
 * through queryOrderPrice, with headers built from the same map, and returns LiveData of a
 * MicroResult holding one FunctionCardPriceResult.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardPriceResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import org.jetbrains.annotations.NotNull

/**
 * 查询功能卡订单价格
 */
internal class QueryOrderPriceNetworkResource(
    private val cardID:String,
    private val quantity:Int,
    private val couponNO:String,
    private val userCardTask: UserCardTask
) : NetworkMicroOnlyResource<FunctionCardPriceResult, MicroResult<FunctionCardPriceResult>>() {

    @NotNull
    override fun createCall(): LiveData<MicroResult<FunctionCardPriceResult>> {

        val param = HashMap<String, String>()
        param["CardID"] = cardID
        // Quantity goes out as decimal text, so 2 becomes "2". No range check is made here.
        param["Quantity"] = quantity.toString()
        param["CouponNO"] = couponNO

        // The headers are built after every field is added, so they match the body entries
        // exactly.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(param)

        return userCardTask.service.queryOrderPrice(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(param))
    }
}
