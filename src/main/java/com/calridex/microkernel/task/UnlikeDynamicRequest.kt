/*
 * Removes a like from a post by sending its id as lifeCircleId in a one-field form. Encrypted
 * headers are derived from that map, and cancelLikeDynamic returns LiveData of LikeResult, the
 * same type that liking returns.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 取消点赞数据请求类
 **/
class UnlikeDynamicRequest(
    private val dataId: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<LikeResult, MicroResult<LikeResult>>() {
    override fun createCall(): LiveData<MicroResult<LikeResult>> {
        val map: MutableMap<String, String> = HashMap()
        map["lifeCircleId"] = dataId
        // Headers are computed from the very map that becomes the body, so they cover the same
        // lifeCircleId field.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.microDynamicService.cancelLikeDynamic(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
