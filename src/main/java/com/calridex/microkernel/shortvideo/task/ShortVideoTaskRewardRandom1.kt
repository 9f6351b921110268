/*
 * Sends a reward request for a video through the same reward endpoint as
 * ShortVideoTaskRewardCustom1. The difference is that isRandomMoney is set to 1 and no password is
 * placed in the map. The headers are computed only after all three entries are present.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData

import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.math.BigDecimal
import java.util.HashMap

internal class ShortVideoTaskRewardRandom1(
        private val videoId: String,
        private val money: BigDecimal,
        private val shortVideoTask: ShortVideoTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>().apply {
            put("videoId", videoId)
            // The scale survives toString, so 0.50 travels as "0.50".
            put("money", money.toString())
            put("isRandomMoney", "1")
        }
        // Any entry added after this line would be missing from the derived headers.
        val header = EncryptUtil.getEncryptHeaderMap(params)
        val service = shortVideoTask.shortVideoService
        val body = RetrofitUtil.createFormBodyRequest(params)
        return service.reward(header, body)
    }

}
