/*
 * Requests deletion of a post through microDynamicService.deleteMoment, sending its id as
 * lifeCircleId. Headers and body both come from the same single-entry map, and the LiveData result
 * carries no payload.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 删除动态请求类
 **/
class DeleteMomentRequest(
    private val dataId: String,
    private val dynamicTask: DynamicTask
) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val map: MutableMap<String, String> = HashMap()
        map["lifeCircleId"] = dataId
        // Headers are computed before the body is built, but from the same unchanged map, so both
        // describe the one field.
        val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
        return dynamicTask.microDynamicService.deleteMoment(
            encryptHeaderMap,
            RetrofitUtil.createFormBodyRequest(map)
        )
    }
}
