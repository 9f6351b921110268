/*
 * Fetches one page of a video's comments. createCall fills a string map with the video id, page
 * and page size, builds headers from that map through EncryptUtil, encodes the same map as a form
 * body, and returns the LiveData from the task's shortVideoService unchanged.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 评论列表
 */
class CommentListResource internal constructor(private val videoId: String,
                                          private val page: Int,
                                          private val pageSize: Int,
                                          private val task: ShortVideoTask
): NetworkMicroOnlyResource<List<SVComment>, MicroResult<List<SVComment>>>() {

    override fun createCall(): LiveData<MicroResult<List<SVComment>>> {
        val paramMap =
            HashMap<String, String?>()
        paramMap["videoId"] = videoId
        // Numbers are sent as decimal strings: page 2 with pageSize 20 becomes "2" and "20".
        paramMap["page"] = page.toString()
        paramMap["pageSize"] = pageSize.toString()
        val headerMap =
            EncryptUtil.getEncryptHeaderMap(paramMap)
        val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
        return task
            .shortVideoService
            .shortVideoCommentList(headerMap, requestBody)
    }
}
