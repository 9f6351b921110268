package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;

import java.util.List;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o_2;

/**
 * Product search, sent as form fields. It takes the same six fields as getPushProducts on the home
 * service, so the two requests should stay in step.
 */
public interface ShopSearchService {

    /**
     * 商品搜索
     */
    @e_2
    @o_2("mall/product/search")
    LiveData<MicroResult<List<SearchProductBean>>> getSearchProducts(@c_2("page") String page, @c_2("pageSize") String pageSize,
                                                                     @c_2("keyword") String keyword, @c_2("categoryId") String categoryId, @c_2("sortName") String sortName,
                                                                     @c_2("sort") String sort);
}
