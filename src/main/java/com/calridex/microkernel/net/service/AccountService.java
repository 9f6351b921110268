/*
 * Declares the multi-account endpoints as POSTs that take caller-built headers and request bodies
 * and return LiveData, so they need a LiveData call adapter such as LiveDataCallAdapterFactory.
 * The request is sent when the LiveData is first observed.
 */
package com.calridex.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;
import com.calridex.microkernel.model.AddAccountResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 多帐号：把另一个帐号（密码或短信验证码）或当前帐号记成可切换的帐号（拿到 switchKey），用 switchKey 切换登录。
 */
public interface AccountService {
    @POST("chat/user/add_account")
    LiveData<MicroResult<AddAccountResult>> addAccountByPwd(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("chat/user/add_account_by_code")
    LiveData<MicroResult<AddAccountResult>> addAccountBySmsCode(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("chat/user/add_account_current")
    LiveData<MicroResult<AddAccountResult>> addAccountCurrent(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Switching answers with MicroLoginUserData, the same type as a login, while each add_account
     * variant answers with AddAccountResult.
     */
    @POST("chat/user/switch_login")
    LiveData<MicroResult<MicroLoginUserData>> switchLogin(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
