/*
 * Requests following a user. createCall wraps the single user id in a string map and passes that
 * map to EncryptUtil for the headers and to RetrofitUtil for the form body of the addFocus service
 * call.
 */
package com.calridex.microkernel.shortvideo.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class AddFocusCall(
        private val userId: String,
        private val task: ShortVideoTask) : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

    override fun createCall(): LiveData<MicroResult<Void>> {
        // 请求参数
        val dataMap = mutableMapOf<String,String>()
        dataMap["userId"] = userId
        return task.shortVideoService.addFocus(
                EncryptUtil.getEncryptHeaderMap(dataMap),
                RetrofitUtil.createFormBodyRequest(dataMap)
        )
    }
}
