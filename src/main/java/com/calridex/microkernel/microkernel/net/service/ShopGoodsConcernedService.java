/*
 * Declares the Retrofit endpoints for following goods, unfollowing goods and paging through the
 * followed goods. The three POST calls take headers supplied by the caller and a prebuilt request
 * body, and they return an untyped MicroResult. The list call sends page and pageSize as URL query
 * parameters and yields a list of favSpuBean.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.favSpuBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface ShopGoodsConcernedService {


    /**
     * 取消关注
     */
    @POST("mall/mine/favSpuDel")
    LiveData<MicroResult> postMineFavSpuDel(@HeaderMap Map<String, String> paMap, @Body RequestBody body);

    /**
     * 关注
     */
    @POST("mall/mine/favSpuAdd")
    LiveData<MicroResult> postMineFavSpuAdd(@HeaderMap Map<String, String> paMap, @Body RequestBody body);

    /**
     * 批量关注
     */
    @POST("mall/mine/favSpuAddForBatch")
    LiveData<MicroResult> postMineFavSpuAddMulti(@HeaderMap Map<String, String> paMap, @Body RequestBody body);

    /**
     * 关注商品列表
     */
    @GET("mall/mine/favSpuList")
    LiveData<MicroResult<List<favSpuBean>>> getMineFavSpulist(@Query("page") String page, @Query("pageSize") String pageSize);
}
