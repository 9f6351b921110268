/*
 * Withdraws a like from a comment through unLikeComment. createCall puts the video id and the
 * comment id into one two-entry string map, and both the headers and the form body are built from
 * that map.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class CancelLikeCommentCall(
        private val videoId: String,    // 视频id
        private val commentId: String,    // 评论id
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // 请求参数
        val dataMap = mutableMapOf<String, String>()
        dataMap["videoId"] = videoId
        dataMap["commentId"] = commentId
        return task.shortVideoService.unLikeComment(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
