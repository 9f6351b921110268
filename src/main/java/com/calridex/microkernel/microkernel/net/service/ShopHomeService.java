package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;

import java.util.List;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.f_2;
import m.a0.o_2;

/**
 * Mall home page endpoints. getBanner is posted with no body, and getMallHomePopup uses a path
 * whose casing differs from the other home paths, so the path strings must be kept exactly as
 * written.
 */
public interface ShopHomeService {

    /**
     *获取轮播图
     */
    @o_2("mall/home/scroll_figure")
    LiveData<MicroResult<List<Advertisement>>> getBanner();

    /**
     * Same Advertisement list type as the banner, so both can share one adapter model.
     */
    @f_2("mall/Home/Push_MallHomePopup")
    LiveData<MicroResult<List<Advertisement>>> getMallHomePopup();

    /**
     *获取商品列表
     */
    @e_2
    @o_2("mall/product/productlist")
    LiveData<MicroResult<List<ProductsBean>>> getProductsList(@c_2("page") String page, @c_2("pageSize") String perPage);


    /**
     * 专属定制(首页->店铺)
     */
    @e_2
    @o_2("mall/product/push_products")
    LiveData<MicroResult<List<ProductsPushBean>>> getPushProducts(@c_2("page") String page, @c_2("pageSize") String pageSize,
                                                              @c_2("keyword") String keyword, @c_2("categoryId") String categoryId, @c_2("sortName") String sortName,
                                                              @c_2("sort") String sort);


    /**
     *获取推荐店铺
     */
    @f_2("mall/home/push_advertisings")
    LiveData<MicroResult<List<ShopAdvertisingsBean>>> getAdvertisings();

    /**
     * 店铺分类
     */
    @o_2("mall/home/push_classifys")
    LiveData<MicroResult<List<ShopHomeCategoryMenu>>> getShopHomeCategoryMenu();

}
