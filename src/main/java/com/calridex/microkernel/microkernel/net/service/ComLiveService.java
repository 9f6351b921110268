/*
 * Declares two Retrofit endpoints for a live-streaming membership: a GET that reads its purchase
 * info, and a POST that pays for it using a header map plus a caller-built RequestBody.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface ComLiveService {

    @POST("comlive/LiveActivate/liveActivatePay")
    LiveData<MicroResult<Void>> buyLiveVip(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody req);

    @GET("comlive/LiveActivate/liveUserMealInfo")
    LiveData<MicroResult<LiveVipInfo>> getLiveVipBuyInfo();
}
