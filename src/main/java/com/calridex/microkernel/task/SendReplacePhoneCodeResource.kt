/*
 * Asks the SMS service for a code used when replacing a phone number, sending mobile, app id,
 * image code and cId with a fixed android client type.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

class SendReplacePhoneCodeResource(private val phoneNum: String, private val appId: String, private val imgCode: String, private val cid: String, private val smsTask: SMSTask)
    : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
    override fun createCall(): LiveData<MicroResult<Void>> {
        val params = HashMap<String, String>()
        params["mobile"] = phoneNum
        params["appid"] = appId
        params["clientType"] = "android"
        params["imgCode"] = imgCode
        params["cId"] = cid
        // The header map is derived from the finished params map, so any field added after this
        // line would be sent in the body but not reflected in the headers.
        val headerParam = EncryptUtil.getEncryptHeaderMap(params)
        return smsTask.smsService.sendReplacePhoneCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
    }
}
