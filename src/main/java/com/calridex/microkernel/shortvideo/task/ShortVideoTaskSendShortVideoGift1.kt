/*
 * Sends a gift for a video. Unlike the other tasks here, it calls walletService rather than
 * shortVideoService and expects a GiftResult payload. The trade password passes through
 * EncryptUtil.encryptPwd3times before entering the map, and the headers are built only once all
 * three entries are set.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.util.HashMap

internal class ShortVideoTaskSendShortVideoGift1(
    private val videoId: String,
    private val giftId: String,
    private val password: String,
    private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<GiftResult, MicroResult<GiftResult>>() {

    override fun createCall(): LiveData<MicroResult<GiftResult>> {
        val params = HashMap<String, String>().apply {
            put("videoId", videoId)
            put("giftId", giftId)
            // The key here is tradePwd, not password as in ShortVideoTaskRewardCustom1.
            put("tradePwd", EncryptUtil.encryptPwd3times(password))
        }
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.walletService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.sendShortVideoGift(header, body)
    }

}
