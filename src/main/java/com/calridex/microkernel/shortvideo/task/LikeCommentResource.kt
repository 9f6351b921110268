/*
 * Likes one comment on a video. createCall places the video id and comment id in a map, passes it
 * first to EncryptUtil for headers and then to RetrofitUtil for the form body, and returns the
 * LiveData from the task's likeComment call without transforming it.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 喜欢评论
 */
class LikeCommentResource internal constructor(private val videoId: String,
                                               private val commentId: String,
                                               private val task: ShortVideoTask
) : NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {

    override fun createCall(): LiveData<MicroResult<Void?>> {
        val paramMap =
            HashMap<String, String?>()
        paramMap["videoId"] = videoId
        paramMap["commentId"] = commentId
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .likeComment(headerMap, requestBody)
    }
}
