package com.calridex.microkernel.financial.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.auth.AuthCommitResult;
import com.calridex.microkernel.financial.model.api.auth.AuthResult;
import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.microkernel.model.api.MicroResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 实名认证接口.
 */
public interface MicroAuthService {

    /**
     * 实名认证 (name, id number and the uploaded ID photos)
     */
    @FormUrlEncoded
    @POST("user/auth/real_name_auth")
    LiveData<MicroResult<AuthStatus>> realNameAuth(@Field("realName") String realName,
                                                   @Field("idNo") String idNo,
                                                   @Field("forwardImgUrl") String forwardImgUrl,
                                                   @Field("backImgUrl") String backImgUrl);

    /**
     * 实名认证 with every field read off the ID card
     */
    @FormUrlEncoded
    @POST("user/auth/real_name_auth3")
    LiveData<MicroResult<AuthCommitResult>> realNameAuth3(@Field("idType") String idType,
                                                          @Field("realName") String realName,
                                                          @Field("sex") String sex,
                                                          @Field("birthday") String birthday,
                                                          @Field("idNo") String idNo,
                                                          @Field("effectiveDate") String effectiveDate,
                                                          @Field("expiryDate") String expiryDate,
                                                          @Field("address") String address,
                                                          @Field("organization") String organization,
                                                          @Field("forwardImgUrl") String forwardImgUrl,
                                                          @Field("backImgUrl") String backImgUrl);

    /**
     * 实名认证结果
     */
    @GET("user/auth/auth_result")
    LiveData<MicroResult<AuthResult>> getAuthResult();

    /**
     * 当前用户的实名认证状态
     */
    @GET("user/auth/auth_status")
    LiveData<MicroResult<AuthStatus>> queryAuthStatus();

    /**
     * 某个用户的实名认证状态
     */
    @GET("user/auth/user_auth_status")
    LiveData<MicroResult<AuthStatus>> getUserAuthStatus(@Query("userId") String userId);
}
