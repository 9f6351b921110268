/*
 * Marks an item as uninterested via microDynamicService.setUninterested. The headers and the form
 * body come from the same map, and the LiveData result carries no payload.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 设置不感兴趣数据请求类
 **/
class SetUninterestedRequest(
    private val dataId: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val map: MutableMap<String, String> = HashMap()
        // dynamicType is always "1", and the id goes under dataId, not under the lifeCircleId key
        // that the like and delete requests use.
        map["dynamicType"] = "1"
        map["dataId"] = dataId
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.microDynamicService.setUninterested(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
