/*
 * Likes a post by sending its id as lifeCircleId in a one-field form, with encrypted headers
 * computed from that same map. microDynamicService.likeDynamic returns the outcome as LiveData of
 * LikeResult.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 点赞动态数据请求类
 **/
class LikeDynamicRequest(
    private val dataId: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<LikeResult, MicroResult<LikeResult>>() {
    /**
     * The map and header steps match UnlikeDynamicRequest. The two requests differ only in calling
     * likeDynamic rather than cancelLikeDynamic.
     */
    override fun createCall(): LiveData<MicroResult<LikeResult>> {
        val map: MutableMap<String, String> = HashMap()
        map["lifeCircleId"] = dataId
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.microDynamicService.likeDynamic(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
