/*
 * Sends the SMS-code requests through the login client's SMSService: fetching an image code,
 * sending a code for a numeric purpose or for one of five fixed purposes, and checking a code.
 * Every write builds a string map, derives a header map from it with EncryptUtil, and posts the
 * same map as a form body. The five fixed-purpose senders all delegate to sendWithImgCode. It
 * builds the common fields and lets a lambda pick the endpoint, so the purpose travels in the
 * endpoint rather than in a field.
 */
package com.calridex.microkernel.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonPrimitive
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.sms.ImgCodeResult
import com.calridex.microkernel.net.HttpClientManagerLogin
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.net.service.SMSService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

/**
 * 短信验证码：图形验证码、按用途发送、验证。
 * <p>
 * The requests are the bodies of the split-out task/Send*Resource and Verify*Resource classes,
 * kept here as anonymous objects: NetworkMicroOnlyResource calls createCall from its constructor,
 * before a subclass's constructor properties are set, while an anonymous object's captured values
 * are already in place.
 */
class SMSTask(context: Context) {

    /**
     * Built from the application context, so the client is not tied to the lifetime of the calling
     * screen.
     */
    val smsService: SMSService = HttpClientManagerLogin.getInstance(context.applicationContext).client
        .createService(SMSService::class.java)

    /**
     * 获取图片验证码
     */
    fun getImgCode(): LiveData<Resource<ImgCodeResult>> {
        return object : NetworkMicroOnlyResource<ImgCodeResult, MicroResult<ImgCodeResult>>() {
            /**
             * No parameters and no header map; the ImgCodeResult is handed back as the service
             * returns it.
             */
            override fun createCall(): LiveData<MicroResult<ImgCodeResult>> = smsService.getImgCode()
        }.asLiveData()
    }

    /**
     * 按类型发送短信验证码（SendSMSCodeResource 的内容）
     */
    fun sendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String, typeId: Int): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>()
                params["mobile"] = phoneNum
                params["appid"] = appId
                // clientType is always the literal "android"; together with the image code and
                // cId, these are the same fields sendWithImgCode builds.
                params["clientType"] = "android"
                params["imgCode"] = imgCode
                params["cId"] = cid
                // The purpose goes as a decimal string under the capitalised key Type: typeId 3
                // becomes "3".
                params["Type"] = typeId.toString()
                // The header map is taken from params before the body is made from the same map,
                // so every field has to be in params by this point.
                val headerParam = EncryptUtil.getEncryptHeaderMap(params)
                return smsService.sendSMSCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 按类型验证短信验证码（VerifySMSCodeResource 的内容）
     */
    fun verifySMSCode(phoneNum: String, appId: String, smsCode: String, typeId: Int): LiveData<Resource<JsonPrimitive>> {
        return object : NetworkMicroOnlyResource<JsonPrimitive, MicroResult<JsonPrimitive>>() {
            override fun createCall(): LiveData<MicroResult<JsonPrimitive>> {
                // Verification sends no clientType, imgCode or cId, only the phone, app id, code
                // and Type; the answer is a single JSON value, typed JsonPrimitive.
                val params = HashMap<String, String>()
                params["mobile"] = phoneNum
                params["appid"] = appId
                params["smsCode"] = smsCode
                params["Type"] = typeId.toString()
                val headerParam = EncryptUtil.getEncryptHeaderMap(params)
                return smsService.verifySMSCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 找回密码：验证短信验证码（VerifyResetPwdCodeResource 的内容）
     */
    fun verifyResetPwdCode(phoneNum: String, appId: String, smsCode: String): LiveData<Resource<JsonPrimitive>> {
        return object : NetworkMicroOnlyResource<JsonPrimitive, MicroResult<JsonPrimitive>>() {
            override fun createCall(): LiveData<MicroResult<JsonPrimitive>> {
                // Like verifySMSCode but without a Type field; the endpoint alone fixes the
                // purpose.
                val params = HashMap<String, String>()
                params["mobile"] = phoneNum
                params["appid"] = appId
                params["smsCode"] = smsCode
                val headerParam = EncryptUtil.getEncryptHeaderMap(params)
                return smsService.verifyResetPwdCode(headerParam, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }

    /**
     * 更换手机号：发送短信验证码（SendReplacePhoneCodeResource 的内容）
     */
    fun sendReplacePhoneCode(phoneNum: String, appId: String, imgCode: String, cid: String): LiveData<Resource<Void>> {
        // Each fixed-purpose sender differs only in its lambda, which hands the shared headers and
        // body to its own SMSService endpoint.
        return sendWithImgCode(phoneNum, appId, imgCode, cid) { headers, body -> smsService.sendReplacePhoneCode(headers, body) }
    }

    /**
     * 找回密码：发送短信验证码
     */
    fun findPwdSendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String): LiveData<Resource<Void>> {
        return sendWithImgCode(phoneNum, appId, imgCode, cid) { headers, body -> smsService.findPwdSendSMSCode(headers, body) }
    }

    /**
     * 登录：发送短信验证码
     */
    fun loginSendSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String): LiveData<Resource<Void>> {
        return sendWithImgCode(phoneNum, appId, imgCode, cid) { headers, body -> smsService.loginSendSMSCode(headers, body) }
    }

    /**
     * 绑定网络身份：发送短信验证码
     */
    fun sendBindCTIDSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String): LiveData<Resource<Void>> {
        return sendWithImgCode(phoneNum, appId, imgCode, cid) { headers, body -> smsService.sendBindCTIDSMSCode(headers, body) }
    }

    /**
     * 绑定微信：发送短信验证码
     */
    fun sendBindWechatSMSCode(phoneNum: String, appId: String, imgCode: String, cid: String): LiveData<Resource<Void>> {
        return sendWithImgCode(phoneNum, appId, imgCode, cid) { headers, body -> smsService.sendBindWechatSMSCode(headers, body) }
    }

    /**
     * The fields of SendReplacePhoneCodeResource (the endpoint alone names the purpose), signed over
     * the form body they go in.
     */
    private fun sendWithImgCode(
        phoneNum: String, appId: String, imgCode: String, cid: String,
        call: (Map<String, String>, okhttp3.RequestBody) -> LiveData<MicroResult<Void>>
    ): LiveData<Resource<Void>> {
        // Builds the fields of sendSMSCode minus Type (mobile, appid, clientType "android",
        // imgCode and cId), then passes the header map and form body to call.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>()
                params["mobile"] = phoneNum
                params["appid"] = appId
                params["clientType"] = "android"
                params["imgCode"] = imgCode
                params["cId"] = cid
                val headerParam = EncryptUtil.getEncryptHeaderMap(params)
                // call receives a header map and a body built from identical params; the result
                // type is fixed to MicroResult<Void>, so every endpoint passed in must answer with
                // no data.
                return call(headerParam, RetrofitUtil.createFormBodyRequest(params))
            }
        }.asLiveData()
    }
}
