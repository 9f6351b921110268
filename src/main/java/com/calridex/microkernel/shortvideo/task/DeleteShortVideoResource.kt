/*
 * Deletes a short video by id. createCall builds a one-entry map holding videoId, derives headers
 * from it through EncryptUtil, encodes it as a form body and returns the LiveData from the task's
 * deleteShortVideo call; Void? means the result carries no payload data.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 删除短视频
 */
class DeleteShortVideoResource internal constructor(private val videoId: String,
                                                private val task: ShortVideoTask
): NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {

    override fun createCall(): LiveData<MicroResult<Void?>> {
        val paramMap =
            HashMap<String, String?>()
        paramMap["videoId"] = videoId
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .deleteShortVideo(headerMap, requestBody)
    }
}
