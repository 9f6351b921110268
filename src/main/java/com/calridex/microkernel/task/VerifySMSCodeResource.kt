/*
 * Checks an SMS code for a given type by sending mobile, app id, the code and the type as a form
 * body, returning the service's JsonPrimitive result as LiveData.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.google.gson.JsonPrimitive
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 短信验证
 */
class VerifySMSCodeResource(private val phoneNum: String, private val appId: String, private val smsCode: String, private val typeId: Int, private val smsTask: SMSTask)
    : NetworkMicroOnlyResource<JsonPrimitive, MicroResult<JsonPrimitive>>() {
    override fun createCall(): LiveData<MicroResult<JsonPrimitive>> {
        val params = HashMap<String, String>()
        params["mobile"] = phoneNum
        params["appid"] = appId
        params["smsCode"] = smsCode
        // Uses the same "Type" key as the send request, written as a decimal string, so typeId 1
        // becomes "1".
        params["Type"] = typeId.toString()
        val headerParam = EncryptUtil.getEncryptHeaderMap(params)
        return smsTask.smsService.verifySMSCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
    }
}
