/*
 * Asks the service to stop following a user. createCall puts the user id into a one-entry string
 * map and sends it through cancelFocus, with the headers and the form body both built from that
 * map.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class CancelFocusCall(
        private val userId: String,
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // 请求参数
        val dataMap = mutableMapOf<String,String>()
        dataMap["userId"] = userId
        return task.shortVideoService.cancelFocus(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
