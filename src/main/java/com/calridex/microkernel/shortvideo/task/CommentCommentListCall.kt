/*
 * Loads one page of SVComment entries for a given comment id. createCall puts the comment id, the
 * page and the page size into a string map, and that map supplies both the headers and the form
 * body of the shortVideoCommentCommentList request.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class CommentCommentListCall(
        private val commentId: String,
        private val page: Int,
        private val pageSize: Int,
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<List<SVComment>, MicroResult<List<SVComment>>>() {
    override fun createCall(): LiveData<MicroResult<List<SVComment>>> {
        // 请求参数
        val dataMap = mutableMapOf<String,String>()
        dataMap["commentId"] = commentId
        // Paging values are converted with toString, so page 1 and pageSize 10 are sent as "1" and
        // "10".
        dataMap["page"] = page.toString()
        dataMap["pageSize"] = pageSize.toString()
        return task.shortVideoService.shortVideoCommentCommentList(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
