package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;

import java.util.Map;

import m.a0.a;
import m.a0.c_2;
import m.a0.e_2;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Account entry points: password, one-key, SMS-code, WeChat and CTID logins, plus the codes and
 * checks they depend on. Every call returns LiveData, so callers observe the MicroResult instead
 * of blocking.
 */
public interface MicroUserLoginService {
    /**
     * 登录
     *
     * @param username
     * @param password
     * @return
     */
    @e_2
    @o_2("chat/user/login")
    LiveData<MicroResult<MicroLoginUserData>> login(@c_2("username") String username,
                                                    @c_2("password") String password,
                                                    @c_2("clientType") String clientType,
                                                    @c_2("deviceID") String deviceID,
                                                    @c_2("IMEI") String IMEI);




    /**
     * 一键登录
     *
     * @param loginToken
     * @param inviterChatId
     * @return
     */
    @e_2
    @o_2("user/jpush/loginTokenVerify")
    LiveData<MicroResult<MicroLoginUserData>> fastLogin(@c_2("loginToken") String loginToken,
                                                        @c_2("inviterChatId") String inviterChatId,
                                                        @c_2("clientType")String clientType,
                                                        @c_2("deviceID") String deviceID,
                                                        @c_2("IMEI") String IMEI
                                                          );


    /**
     * 验证码登录
     *
     * @param mobile
     * @param appid
     * @param smsCode
     * @return
     */
    @e_2
    @o_2("chat/user/verifycodelogin")
    LiveData<MicroResult<MicroLoginUserData>> loginByVerifyCode(@c_2("mobile") String mobile,
                                                                @c_2("appid") String appid,
                                                                @c_2("smsCode") String smsCode,
                                                                @c_2("clientType")String clientType,
                                                                @c_2("deviceID") String deviceID,
                                                                @c_2("IMEI") String IMEI);

    /**
     * First step of the WeChat flow. It sends the same clientType and deviceID values that the
     * password and code logins send as form fields.
     */
    @f_2("oauth/wechat/get_auth_state")
    LiveData<MicroResult<JsonObject>> getWechatAuth(@t("clientType")String clientType,@t("deviceID") String deviceID);


    /**
     * Registers and binds in one call. The caller builds the headers and body, so this interface
     * fixes no field names for them.
     */
    @o_2("oauth/wechat/register_bind")
    LiveData<MicroResult<MicroLoginUserData>> bindWechat(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Yields the same MicroLoginUserData as the password login, so the handling after login can be
     * shared.
     */
    @o_2("oauth/wechat/login")
    LiveData<MicroResult<MicroLoginUserData>> loginWithWechat(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * CTID counterpart of getWechatAuth, taking the same two query values.
     */
    @f_2("oauth/CTID/get_auth_bizSeq")
    LiveData<MicroResult<JsonObject>> getCTIDAuth(@t("clientType")String clientType,@t("deviceID") String deviceID);


    /**
     * CTID counterpart of bindWechat; the caller builds the headers and body.
     */
    @o_2("oauth/CTID/register_bind")
    LiveData<MicroResult<MicroLoginUserData>> bindCTID(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Returns MicroLoginUserData, like every other login path in this interface.
     */
    @o_2("oauth/CTID/login")
    LiveData<MicroResult<MicroLoginUserData>> loginWithCTID(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * 发送注册验证码
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("api/sms/sendregister")
    LiveData<MicroResult> sendRegisterCode(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 发送登录验证码
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("api/sms/send_login_verify_code")
    LiveData<MicroResult> sendLoginVerifyCode(@j_2 Map<String, String> headers, @a RequestBody body);



    /**
     * Void payload, so only the success or failure of the MicroResult carries meaning.
     */
    @o_2("chat/user/reset_login_pwd")
    LiveData<MicroResult<Void>> resetLoginPwd(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * MicroUserService declares the same path but decodes it as org.json JSONObject. This one uses
     * Gson JsonObject, so pick the one that matches the parser the caller uses.
     */
    @o_2("chat/user/check_phone_available")
    LiveData<MicroResult<JsonObject>> checkPhoneAvailable(@a RequestBody body);

    /**
     * Sends the code that resetPasswordAndLogin later takes as smsCode.
     */
    @o_2("api/sms/send_reset_pwd_code")
    LiveData<MicroResult> sendResetPasswordVerifyCode(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * 重置登录密码并登录
     *
     * @param mobile
     * @param appId
     * @param smscode
     * @param password
     * @return
     */
    @e_2
    @o_2("chat/user/resetpwdlogin")
    LiveData<MicroResult<MicroLoginUserData>> resetPasswordAndLogin(@c_2("mobile") String mobile,
                                                                    @c_2("appid") String appId,
                                                                    @c_2("smsCode") String smscode,
                                                                    @c_2("password") String password,
                                                                    @c_2("clientType")String clientType,
                                                                    @c_2("deviceID") String deviceID,
                                                                    @c_2("IMEI") String IMEI);

    /**
     * 检查当前用户是否有风险
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("chat/User/UserRiskCheck")
    LiveData<MicroResult> userRiskCheck(@j_2 Map<String, String> headers, @a RequestBody body);
}
