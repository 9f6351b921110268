/*
 * Sends a gift on a post through walletService rather than microDynamicService. The post id, the
 * gift id and the processed trade password go in as form fields. Encrypted headers are derived
 * from the full map, and the result arrives as LiveData of GiftResult.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 送礼物数据请求类
 **/
class SendDynamicGiftRequest(
    private val lifeCircleId: String,
    private val giftId: String,
    private val password: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<GiftResult, MicroResult<GiftResult>>() {
    override fun createCall(): LiveData<MicroResult<GiftResult>> {
        val map: MutableMap<String, String> = HashMap()
        map["lifeCircleId"] = lifeCircleId
        map["giftId"] = giftId
        // Only the output of encryptPwd3times enters the map, so the headers and the body carry
        // that value, not the raw password.
        map["tradePwd"] = EncryptUtil.encryptPwd3times(password)
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.walletService.sendDynamicGift(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
