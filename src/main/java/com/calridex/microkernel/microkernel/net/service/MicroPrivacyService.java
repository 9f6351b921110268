/*
 * Declares the Retrofit endpoints for account privacy and device settings. Several visibility
 * settings come in pairs: a GET that returns a raw Gson JsonObject, which callers must read by
 * key, and a POST that sends a caller-built RequestBody with a header map. The general privacy
 * flags are read with a parameterless POST and written with four form fields. The device calls
 * list the user's devices page by page, rename them and delete them.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.PrivacyResult;
import com.calridex.microkernel.model.device.UserDevice;

import java.util.List;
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
 * getPrivacy is a POST with no parameters, so Retrofit sends it with an empty request body.
 */
public interface MicroPrivacyService {

    /**** 隐私接口 ****/
    //搜索通讯录～群链查验～允许好友推荐
    @POST("chat/user/get_privacy")
    LiveData<MicroResult<PrivacyResult>> getPrivacy();

    /**
     * All four settings are ints, so they are always present in the form. Unlike nullable String
     * fields, none of them can be left out, and every call sends a value for each.
     */
    @FormUrlEncoded
    @POST("chat/user/set_privacy")
    LiveData<MicroResult> setPrivacy(@Field("phoneVerify") int phoneVerify,
                                     @Field("stSearchVerify") int stSearchVerify,
                                     @Field("friVerify") int friVerify,
                                     @Field("groupVerify") int groupVerify);

    /**
     * 在线状态可见范围
     * */
    @GET("user/set/Get_OnlineVisible")
    LiveData<MicroResult<JsonObject>> getOnlineStatusVisible();

    /**
     * Writes the setting that getOnlineStatusVisible reads. The reply has no typed data, so
     * success can only be judged from the MicroResult.
     */
    @POST("user/set/Set_OnlineVisible")
    LiveData<MicroResult<Void>> setOnlineStatusVisible(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 珍爱用户推荐仅展示给他的好友可见
     * */
    @POST("user/set/Set_FondListStatus")
    LiveData<MicroResult<Void>> setFondListStatus(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 朋友展示可见范围
     * */
    @POST("user/set/Set_FFListStatus")
    LiveData<MicroResult<Void>> setFFListStatus(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 允许被添加为好友
     * */
    @GET("user/Set/Get_IsForbidAddMy")
    LiveData<MicroResult<JsonObject>> getCanAddMe();

    /**
     * Writes the setting that getCanAddMe reads. The path uses a capital S in Set and is sent
     * exactly as written.
     */
    @POST("user/Set/Set_IsForbidAddMy")
    LiveData<MicroResult<Void>> setCanAddMe(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 位置展示可见范围
     * */
    @GET("user/set/get_cityvisible")
    LiveData<MicroResult<JsonObject>> getCityVisibleState();

    /**
     * Writes the setting that getCityVisibleState reads, under the lowercase user/set prefix.
     */
    @POST("user/set/set_cityvisible")
    LiveData<MicroResult<Void>> setCityVisible(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 眺望状态展示可见范围
     * */
    @GET("user/set/get_greetstatus")
    LiveData<MicroResult<JsonObject>> getGreetState();

    /**
     * Writes the setting that getGreetState reads. As with the other setters, the body holds
     * whatever the caller encodes into it.
     */
    @POST("user/set/set_greetstatus")
    LiveData<MicroResult<Void>> setGreetState(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 获取设备列表
     * */
    @GET("user/device/get_user_device_list")
    LiveData<MicroResult<List<UserDevice>>> getUserDeviceList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 设置设备名称
     * */
    @POST("user/device/set_devicename")
    LiveData<MicroResult<Boolean>> setDeviceName(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 删除设备
     * */
    @POST("user/device/del_device")
    LiveData<MicroResult<Boolean>> deleteUserDevice(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);
}
