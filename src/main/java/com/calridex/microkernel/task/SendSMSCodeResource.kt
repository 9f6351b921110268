/*
 * Asks the SMS service to send a verification code, sending mobile, app id, image code, cId, a
 * fixed android client type and a numeric type; the one params map feeds both the encrypted header
 * map and the form body.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 短信发送
 */
class SendSMSCodeResource(private val phoneNum: String, private val appId: String, private val imgCode: String, private val cid: String, private val typeId: Int, private val smsTask: SMSTask)
    : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>()
        params["mobile"] = phoneNum
        params["appid"] = appId
        params["clientType"] = "android"
        params["imgCode"] = imgCode
        params["cId"] = cid
        // Sent as a decimal string, so a typeId of 3 goes out as "3".
        params["Type"] = typeId.toString()
        val headerParam = EncryptUtil.getEncryptHeaderMap(params)
        return smsTask.smsService.sendSMSCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
    }
}
