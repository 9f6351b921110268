/*
 * Reports a play of a short video. createCall places the video id in a one-entry string map, and
 * that same map feeds both the header builder and the form-body builder for the addPlayNum service
 * request.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class AddPlayNumCall(
        private val videoId: String,
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // 请求参数
        val dataMap = mutableMapOf<String,String>()
        dataMap["videoId"] = videoId
        return task.shortVideoService.addPlayNum(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
