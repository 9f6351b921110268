/*
 * Declares Retrofit endpoints for the mall: applying for, checking and reading the user's own
 * shop, reading any shop's info and online products, and managing browse history and favourite
 * shops. Every POST here adds a header map to its headers.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.model.api.shop.FavShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsOpenShopResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface MerchantShopService {
    @GET("mall/shop/ApplyShopInfo")
    LiveData<MicroResult<ShopInfoBean>> getApplyShopInfo();

    @GET("mall/shop/IsOpenShop")
    LiveData<MicroResult<IsOpenShopResult>> getIsOpenShop();

    @GET("mall/shop/ShopInfo")
    LiveData<MicroResult<ShopInfoBean>> getShopInfo(@Query("shopId") String shopId);

    /**
     * Only this POST passes a typed object, ShopApplyParam, which the converter serializes. The
     * other POSTs take a RequestBody that the caller encodes itself.
     */
    @POST("mall/shop/ApplyShop")
    LiveData<MicroResult<Void>> postShopApply(@HeaderMap Map<String, String> aPICheckParams, @Body ShopApplyParam shopApplyParam);

    /**
     * The whole request body arrives in the parameter named shopId. The caller must encode the
     * shop identifier into it, along with the content type.
     */
    @POST("mall/shop/OnlineProducts")
    LiveData<MicroResult<List<SearchProductBean>>> postShopOnlineProducts(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody shopId);



    /**
     * page and pageSize are Strings here, unlike the int paging elsewhere. A null value is
     * therefore left out of the query rather than sent.
     */
    @GET("mall/mine/BrowseList")
    LiveData<MicroResult<List<BrowsHistoryBean>>> getMineBorowseList(@Query("page") String page,@Query("pageSize") String pageSize);

    @GET("mall/mine/FavShopList")
    LiveData<MicroResult<List<FavShopBean>>> getMineFavShopList(@Query("page") String page,@Query("pageSize") String pageSize);

    /**
     * The raw MicroResult type gives these three mutations no typed payload. Their bodies are
     * prebuilt RequestBody lists supplied by the caller.
     */
    @POST("mall/mine/ClearBrowse")
    LiveData<MicroResult> postMineClearBrowse(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody favlist);

    @POST("mall/mine/FavShopAdd")
    LiveData<MicroResult> postMineFavShopAdd(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody shopIdList);

    @POST("mall/mine/FavShopDel")
    LiveData<MicroResult> postMineFavShopDel(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody shopIdList);
}
