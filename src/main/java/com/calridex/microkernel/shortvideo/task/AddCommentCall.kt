/*
 * Sends a new comment on a short video. createCall puts the video id, the comment text and the
 * target comment id into one string map. It then builds both the headers and the form body from
 * that same map.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class AddCommentCall(
        private val videoId: String,    // 视频id
        private val content: String,    // 评论内容
        private val commentId: String,  // 被评论的评论id
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<SVComment, MicroResult<SVComment>>() {

    override fun createCall(): LiveData<MicroResult<SVComment>> {
        // 请求参数
        val dataMap = mutableMapOf<String,String>()
        dataMap["videoId"] = videoId
        dataMap["content"] = content
        dataMap["commentId"] = commentId
        // All three keys are set before the map is passed on, so the headers and the form body are
        // built from the same contents.
        return task.shortVideoService.shortVideoCommentAdd(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
