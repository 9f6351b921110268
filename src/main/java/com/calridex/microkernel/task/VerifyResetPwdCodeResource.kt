/*
 * Checks an SMS code for a password reset by sending only mobile, app id and the code, with no
 * client type or image code, and returns the service's JsonPrimitive result as LiveData.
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
 * 验证重置密码的短信
 */
class VerifyResetPwdCodeResource(private val phoneNum: String, private val appId: String, private val smsCode: String, private val smsTask: SMSTask)
    : NetworkMicroOnlyResource<JsonPrimitive, MicroResult<JsonPrimitive>>() {
    override fun createCall(): LiveData<MicroResult<JsonPrimitive>> {
        val params = HashMap<String, String>()
        params["mobile"] = phoneNum
        params["appid"] = appId
        params["smsCode"] = smsCode
        // Computed after all three fields are put, so the header map reflects exactly what the
        // form body sends.
        val headerParam = EncryptUtil.getEncryptHeaderMap(params)
        return smsTask.smsService.verifyResetPwdCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
    }
}
