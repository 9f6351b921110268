package com.calridex.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonPrimitive;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.sms.ImgCodeResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * SMS codes: the image captcha that guards sending, sending a code of a type, and verifying it.
 */
public interface SMSService {
    /**
     * 获取图片验证码
     */
    @GET("api/sms/img_code")
    LiveData<MicroResult<ImgCodeResult>> getImgCode();

    /**
     * 发送短信验证码，Type 区分用途
     */
    @POST("api/sms/send_code")
    LiveData<MicroResult<Void>> sendSMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 验证短信验证码，Type 与发送时相同
     */
    @POST("api/sms/verify_code")
    LiveData<MicroResult<JsonPrimitive>> verifySMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 找回密码：发送短信验证码
     */
    @POST("api/sms/send_find_pwd_code")
    LiveData<MicroResult<Void>> findPwdSendSMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 找回密码：验证短信验证码
     */
    @POST("api/sms/verify_reset_pwd_code")
    LiveData<MicroResult<JsonPrimitive>> verifyResetPwdCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 登录：发送短信验证码
     */
    @POST("api/sms/send_login_code")
    LiveData<MicroResult<Void>> loginSendSMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 绑定网络身份：发送短信验证码
     */
    @POST("api/sms/send_bind_ctid_code")
    LiveData<MicroResult<Void>> sendBindCTIDSMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 绑定微信：发送短信验证码
     */
    @POST("api/sms/send_bind_wechat_code")
    LiveData<MicroResult<Void>> sendBindWechatSMSCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 更换手机号：发送短信验证码
     */
    @POST("api/sms/send_replace_phone_code")
    LiveData<MicroResult<Void>> sendReplacePhoneCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
