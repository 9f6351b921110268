/*
 * Declares one Retrofit endpoint that queries an order's logistics. The caller supplies a header
 * map and a ready-built request body, and the answer is parsed into a LogisticsDataBean inside
 * MicroResult.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.LogisticsDataBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface ShopLogisticsService {

    /**
     * 物流查询
     */
    @POST("mall/order/Logistics")
    LiveData<MicroResult<LogisticsDataBean>> orderLogistics(@HeaderMap Map<String, String> paMap, @Body RequestBody params);
}
