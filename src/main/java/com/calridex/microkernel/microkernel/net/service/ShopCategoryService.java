/*
 * Declares a single POST that fetches all mall categories as a list of CategoryAllBean, sending no
 * headers or body.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;

import java.util.List;

import retrofit2.http.POST;

public interface ShopCategoryService {

    @POST("mall/category/all")
    LiveData<MicroResult<List<CategoryAllBean>>> getCateGoryAll();


}
