/*
 * Sends a fixed-amount reward for a video through the short-video service's reward call. The
 * password is run through EncryptUtil.encryptPwd3times, and only that result enters the map. The
 * headers and form body are built afterwards from the finished four-entry map.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.math.BigDecimal
import java.util.HashMap

internal class ShortVideoTaskRewardCustom1(
        private val videoId: String,
        private val money: BigDecimal,
        private val password: String,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>().apply {
            put("videoId", videoId)
            // BigDecimal.toString keeps the scale, so an amount of 5.00 is sent as "5.00", not
            // "5".
            put("money", money.toString())
            // This is 0 where ShortVideoTaskRewardRandom1 sends 1 to the same reward endpoint.
            put("isRandomMoney", "0")
            put("password", EncryptUtil.encryptPwd3times(password))
        }
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.reward(header, body)
    }

}
