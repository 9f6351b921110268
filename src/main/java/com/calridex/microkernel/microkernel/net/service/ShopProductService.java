/*
 * Declares the Retrofit endpoints for a shop's products: loading and submitting edits, releasing
 * new products and listing product services. It also covers the buyer side: details, bottom
 * recommendations, paged comments and opening a session with the shop. Edit and release both send
 * a PostEditProduct object as the body, which Retrofit's converter serialises. Both return
 * MicroResult<Void>, so only the status wrapper is read. The detail, comment and session calls
 * post form-encoded fields instead.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.model.api.shop.EditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.PostEditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.ProductSecurity;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;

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
 * getProductService targets the same GetSecuritys path as
 * ShopSelllerDeliveryService.getShopSecuritys, but it parses the list into ProductSecurity rather
 * than SecuritysBean. getProductComments binds its pagSize argument to the pageSize form field.
 */
public interface ShopProductService {

    /**
     * 获取编辑信息
     */
    @GET("mall/shop/GetEditSpuInfo")
    LiveData<MicroResult<EditProduct>> getEditProductInfo(@Query("productId") String productId);

    /**
     * 提交商品编辑信息
     */
    @POST("mall/shop/EditSpu")
    LiveData<MicroResult<Void>> postEditProductInfo(@HeaderMap Map<String, String> paMap, @Body PostEditProduct params);

    /**
     * 提交新商品
     */
    @POST("mall/shop/ReleaseSpu")
    LiveData<MicroResult<Void>> postNewProduct(@HeaderMap Map<String, String> paMap, @Body PostEditProduct params);

    /**
     * 获取商品服务
     */
    @GET("mall/shop/GetSecuritys")
    LiveData<MicroResult<List<ProductSecurity>>> getProductService();

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("mall/product/detail")
    LiveData<MicroResult<ProductDetailsBean>> getProductDetails(@Field("productId") String productId);

    /**
     * 底部相关推荐
     */
    @POST("mall/product/spuinfoBottom_products")
    LiveData<MicroResult<List<SearchProductBean>>> detailRecommendProducts(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("mall/product/comments")
    LiveData<MicroResult<CommentBean>> getProductComments(@Field("productId") String productId, @Field("type") String type, @Field("page") String page, @Field("pageSize") String pagSize);

    /**
     * 创建会话
     */
    @FormUrlEncoded
    @POST("mall/product/create_session")
    LiveData<MicroResult<Void>> createSession(@Field("shopUId") String shopUId);

}
