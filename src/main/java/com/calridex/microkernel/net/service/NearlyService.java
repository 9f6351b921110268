package com.calridex.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.nearly.NearlyUser;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 附近的人 / 同城 / 打招呼
 */
public interface NearlyService {

    /**
     * 上报当前位置
     */
    @POST("chat/nearly/postlocation")
    LiveData<MicroResult<String>> postUserLocation(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * 清除位置信息
     */
    @POST("chat/nearly/clearlocation")
    LiveData<MicroResult<String>> clearUserLocation(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * 附近的人；sex 0 全部
     */
    @GET("chat/nearly/nearlyuserlist")
    LiveData<MicroResult<List<NearlyUser>>> getNearlyUserList(
            @Query("sex") int sex, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 同城的人
     */
    @GET("chat/nearly/samecityuserlist")
    LiveData<MicroResult<List<NearlyUser>>> getTheSameCityUserList(@Query("sex") int sex);

    /**
     * 打招呼
     */
    @POST("chat/nearly/sendgreetmsg")
    LiveData<MicroResult<Void>> sendGeetMsg(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
