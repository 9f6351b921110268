/*
 * Declares the Retrofit endpoints for signing in and recovering an account: password, one-tap
 * token, SMS code, WeChat and CTID login, sending SMS codes, checking phones and changing
 * passwords. Retrofit turns each annotated method into an HTTP request against the base URL of the
 * client that creates it. Every method returns LiveData, so that client needs a call adapter that
 * yields LiveData. Form-encoded methods send their arguments as named fields and leave out any
 * that are null. The other POSTs send a caller-built RequestBody with caller-supplied headers, and
 * every response arrives wrapped in MicroResult.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * Each form-encoded method that returns MicroLoginUserData also sends clientType, deviceID and
 * IMEI, so callers must supply these along with the credentials. Any of them left null is dropped
 * from the form rather than sent empty.
 */
public interface MicroUserLoginService {
    /**
     * 登录
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/login")
    LiveData<MicroResult<MicroLoginUserData>> login(@Field("username") String username,
                                                    @Field("password") String password,
                                                    @Field("clientType") String clientType,
                                                    @Field("deviceID") String deviceID,
                                                    @Field("IMEI") String IMEI);




    /**
     * 一键登录
     *
     * @param loginToken
     * @param inviterChatId
     * @return
     */
    @FormUrlEncoded
    @POST("user/jpush/loginTokenVerify")
    LiveData<MicroResult<MicroLoginUserData>> fastLogin(@Field("loginToken") String loginToken,
                                                        @Field("inviterChatId") String inviterChatId,
                                                        @Field("clientType")String clientType,
                                                        @Field("deviceID") String deviceID,
                                                        @Field("IMEI") String IMEI
                                                          );


    /**
     * 验证码登录
     *
     * @param mobile
     * @param appid
     * @param smsCode
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/verifycodelogin")
    LiveData<MicroResult<MicroLoginUserData>> loginByVerifyCode(@Field("mobile") String mobile,
                                                                @Field("appid") String appid,
                                                                @Field("smsCode") String smsCode,
                                                                @Field("clientType")String clientType,
                                                                @Field("deviceID") String deviceID,
                                                                @Field("IMEI") String IMEI);

    /**
     * A GET that puts clientType and deviceID in the query string, as in ?clientType=a&deviceID=b.
     * The payload is a raw Gson JsonObject, so callers read its fields by key and no model checks
     * its shape.
     */
    @GET("oauth/wechat/get_auth_state")
    LiveData<MicroResult<JsonObject>> getWechatAuth(@Query("clientType")String clientType,@Query("deviceID") String deviceID);


    /**
     * Unlike the form-encoded calls, the content type of this request comes from the RequestBody
     * the caller builds. Retrofit throws IllegalArgumentException if the header map or the body is
     * null.
     */
    @POST("oauth/wechat/register_bind")
    LiveData<MicroResult<MicroLoginUserData>> bindWechat(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns the same MicroLoginUserData type as the password login, so both paths produce the
     * same result model.
     */
    @POST("oauth/wechat/login")
    LiveData<MicroResult<MicroLoginUserData>> loginWithWechat(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Mirrors getWechatAuth with the same two query parameters and an untyped JsonObject payload,
     * but on the CTID route.
     */
    @GET("oauth/CTID/get_auth_bizSeq")
    LiveData<MicroResult<JsonObject>> getCTIDAuth(@Query("clientType")String clientType,@Query("deviceID") String deviceID);


    /**
     * Has the same header-map-and-body shape as bindWechat and also yields login data.
     */
    @POST("oauth/CTID/register_bind")
    LiveData<MicroResult<MicroLoginUserData>> bindCTID(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same request and result shape as loginWithWechat, under the CTID route.
     */
    @POST("oauth/CTID/login")
    LiveData<MicroResult<MicroLoginUserData>> loginWithCTID(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 发送注册验证码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("api/sms/sendregister")
    LiveData<MicroResult> sendRegisterCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 发送登录验证码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("api/sms/send_login_verify_code")
    LiveData<MicroResult> sendLoginVerifyCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);



    /**
     * MicroResult<Void> means no payload is expected, so success is judged from the wrapper alone.
     */
    @POST("chat/user/reset_login_pwd")
    LiveData<MicroResult<Void>> resetLoginPwd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The only call in this interface that takes a body without a header map, so any headers it
     * needs cannot be passed per call. The same path is also declared in MicroUserService.
     */
    @POST("chat/user/check_phone_available")
    LiveData<MicroResult<JsonObject>> checkPhoneAvailable(@Body RequestBody body);

    /**
     * Declared with a raw MicroResult, so whatever data the server returns reaches the caller
     * untyped.
     */
    @POST("api/sms/send_reset_pwd_code")
    LiveData<MicroResult> sendResetPasswordVerifyCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 重置登录密码并登录
     *
     * @param mobile
     * @param appId
     * @param smscode
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/resetpwdlogin")
    LiveData<MicroResult<MicroLoginUserData>> resetPasswordAndLogin(@Field("mobile") String mobile,
                                                                    @Field("appid") String appId,
                                                                    @Field("smsCode") String smscode,
                                                                    @Field("password") String password,
                                                                    @Field("clientType")String clientType,
                                                                    @Field("deviceID") String deviceID,
                                                                    @Field("IMEI") String IMEI);

    /**
     * 检查当前用户是否有风险
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("chat/User/UserRiskCheck")
    LiveData<MicroResult> userRiskCheck(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 登录后给当前用户的手机发短信验证码（Type 见 VerifyCode.Type）
     */
    @POST("api/sms/send_user_code")
    LiveData<MicroResult<Void>> sendSmsCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 用旧密码修改登录密码
     */
    @POST("user/set/change_login_pwd")
    LiveData<MicroResult<Void>> changeLoginPwdByOldPwd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 用短信验证码修改登录密码
     */
    @POST("user/set/change_login_pwd_by_phone")
    LiveData<MicroResult<Void>> changeLoginPwdByPhone(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 用短信验证码设置支付密码
     */
    @POST("user/set/change_pay_pwd_by_phone")
    LiveData<MicroResult<Void>> changePayPwdByPhone(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
