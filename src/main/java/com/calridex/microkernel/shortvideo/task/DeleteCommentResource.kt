/*
 * Deletes one comment on a video. createCall puts the video id and comment id in a map, derives
 * headers from it with EncryptUtil, sends the same map as a form body through the task's
 * shortVideoService, and returns that LiveData; the payload type is Void?.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 删除评论
 */
class DeleteCommentResource internal constructor(private val videoId: String,
                                                 private val commentId:String,
                                                 private val task: ShortVideoTask
): NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {

    override fun createCall(): LiveData<MicroResult<Void?>> {
        val paramMap =
            HashMap<String, String?>()
        paramMap["videoId"] = videoId
        paramMap["commentId"] = commentId
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        // Body and headers come from one map, so they carry the same fields.
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .shortVideoCommentDelete(headerMap, requestBody)
    }
}
