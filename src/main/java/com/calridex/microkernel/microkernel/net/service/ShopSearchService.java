/*
 * Declares the product search endpoint, which posts paging, keyword, category and sort choices as
 * form fields and returns a list of SearchProductBean.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every argument is a String, so the caller formats page numbers. Retrofit leaves out a form field
 * whose value is null, which lets a search omit the keyword or category.
 */
public interface ShopSearchService {

    /**
     * 商品搜索
     */
    @FormUrlEncoded
    @POST("mall/product/search")
    LiveData<MicroResult<List<SearchProductBean>>> getSearchProducts(@Field("page") String page, @Field("pageSize") String pageSize,
                                                                     @Field("keyword") String keyword, @Field("categoryId") String categoryId, @Field("sortName") String sortName,
                                                                     @Field("sort") String sort);
}
