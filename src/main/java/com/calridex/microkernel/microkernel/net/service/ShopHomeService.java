/*
 * Declares the Retrofit endpoints behind the shop home page: banner and popup advertisements,
 * product lists, customised pushed products, recommended shops and shop categories. Each call
 * returns LiveData wrapping a MicroResult. Paged calls send page and pageSize as form fields.
 * Every path is relative, so it resolves against the Retrofit base URL.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ShopHomeService {

    /**
     *获取轮播图
     */
    @POST("mall/home/scroll_figure")
    LiveData<MicroResult<List<Advertisement>>> getBanner();

    /**
     * Reads the home popup advertisements into the same Advertisement list shape the banner uses,
     * but fetches them by GET with no parameters.
     */
    @GET("mall/Home/Push_MallHomePopup")
    LiveData<MicroResult<List<Advertisement>>> getMallHomePopup();

    /**
     *获取商品列表
     */
    @FormUrlEncoded
    @POST("mall/product/productlist")
    LiveData<MicroResult<List<ProductsBean>>> getProductsList(@Field("page") String page, @Field("pageSize") String perPage);


    /**
     * 专属定制(首页->店铺)
     */
    @FormUrlEncoded
    @POST("mall/product/push_products")
    LiveData<MicroResult<List<ProductsPushBean>>> getPushProducts(@Field("page") String page, @Field("pageSize") String pageSize,
                                                              @Field("keyword") String keyword, @Field("categoryId") String categoryId, @Field("sortName") String sortName,
                                                              @Field("sort") String sort);


    /**
     *获取推荐店铺
     */
    @GET("mall/home/push_advertisings")
    LiveData<MicroResult<List<ShopAdvertisingsBean>>> getAdvertisings();

    /**
     * 店铺分类
     */
    @POST("mall/home/push_classifys")
    LiveData<MicroResult<List<ShopHomeCategoryMenu>>> getShopHomeCategoryMenu();

}
