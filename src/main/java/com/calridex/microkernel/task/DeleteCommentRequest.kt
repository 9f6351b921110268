/*
 * Builds a delete-comment request. The post id and the comment id go into one map, and that map
 * yields both the encrypted headers and the form body. microDynamicService.deleteComment then
 * returns the outcome as LiveData, with no payload.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 删除评论数据请求类
 **/
class DeleteCommentRequest(
    private val dataId: String,
    private val commentId: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        // There are two form fields, and the post id travels under the lifeCircleId key.
        val map: MutableMap<String, String> = HashMap()
        map["lifeCircleId"] = dataId
        map["commentId"] = commentId
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.microDynamicService.deleteComment(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
