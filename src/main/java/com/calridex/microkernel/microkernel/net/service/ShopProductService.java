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

import m.a0.a;
import m.a0.c_2;
import m.a0.e_2;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Product endpoints for both the seller editing side and the buyer detail side. Edit and release
 * post the same PostEditProduct type as the body, so a field added for one reaches the other too.
 * Detail, comments and session creation are sent form-encoded instead.
 */
public interface ShopProductService {

    /**
     * 获取编辑信息
     */
    @f_2("mall/shop/GetEditSpuInfo")
    LiveData<MicroResult<EditProduct>> getEditProductInfo(@t("productId") String productId);

    /**
     * 提交商品编辑信息
     */
    @o_2("mall/shop/EditSpu")
    LiveData<MicroResult<Void>> postEditProductInfo(@j_2 Map<String, String> paMap, @a PostEditProduct params);

    /**
     * 提交新商品
     */
    @o_2("mall/shop/ReleaseSpu")
    LiveData<MicroResult<Void>> postNewProduct(@j_2 Map<String, String> paMap, @a PostEditProduct params);

    /**
     * 获取商品服务
     */
    @f_2("mall/shop/GetSecuritys")
    LiveData<MicroResult<List<ProductSecurity>>> getProductService();

    /**
     * 获取商品详情
     */
    @e_2
    @o_2("mall/product/detail")
    LiveData<MicroResult<ProductDetailsBean>> getProductDetails(@c_2("productId") String productId);

    /**
     * 底部相关推荐
     */
    @o_2("mall/product/spuinfoBottom_products")
    LiveData<MicroResult<List<SearchProductBean>>> detailRecommendProducts(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 评论
     */
    @e_2
    @o_2("mall/product/comments")
    LiveData<MicroResult<CommentBean>> getProductComments(@c_2("productId") String productId, @c_2("type") String type, @c_2("page") String page, @c_2("pageSize") String pagSize);

    /**
     * 创建会话
     */
    @e_2
    @o_2("mall/product/create_session")
    LiveData<MicroResult<Void>> createSession(@c_2("shopUId") String shopUId);

}
