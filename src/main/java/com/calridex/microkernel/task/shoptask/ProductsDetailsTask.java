/*
 * Serves the product detail page: a product's details, recommended products, paged comments, and a
 * call made after a private chat with a shop is opened. The constructor builds one
 * ShopProductService from the shared HttpClientManagerMall client, and every method wraps one
 * service call in a NetworkMicroOnlyResource and returns its LiveData. Only the recommendation
 * request attaches headers from EncryptUtil; the others pass their arguments directly.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.net.service.ShopProductService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城 商品详情，详情推荐，商品评论
 * */
public class ProductsDetailsTask {
    private static final String TAG = "ProductsDetailsTask";

    //商品详情 API
    //建立私聊会话后，更新会话最后记录时间
    //商品评论 API
    private ShopProductService shopProductService;


    private Context mContext;
    public ProductsDetailsTask(Context context) {
        this.mContext = context;

        shopProductService = HttpClientManagerMall.getInstance(context)
                .getClient()
                .createService(ShopProductService.class);
    }

    /**
     * 获取商品详情
     * */
    public LiveData<Resource<ProductDetailsBean>> getSearchProducts(String productId){
        // Despite its name, this fetches the ProductDetailsBean for one productId, not a search
        // list.
        return new NetworkMicroOnlyResource<ProductDetailsBean,MicroResult<ProductDetailsBean>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<ProductDetailsBean>> createCall() {
                return shopProductService.getProductDetails(productId);
            }
        }.asLiveData();
    }

    /**
     * 建立私聊会话后，更新会话最后记录时间
     * */
    public LiveData<Resource<Void>> createSession(String shopUId){
        return new NetworkMicroOnlyResource<Void,MicroResult<Void>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // shopUId is the only argument, and the Void payload means callers get no data
                // back, only the Resource wrapper.
                return shopProductService.createSession(shopUId);
            }
        }.asLiveData();
    }

    /**
     *详情页推荐商品
     * */
    public LiveData<Resource<List<SearchProductBean>>> detailRecommendProducts(){
        return new NetworkMicroOnlyResource<List<SearchProductBean>,MicroResult<List<SearchProductBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SearchProductBean>>> createCall() {
                // Recommendations take no product argument. An empty map still feeds both
                // getEncryptHeaderMap and createFormBodyRequest, so the request carries encrypt
                // headers and an empty form body.
                HashMap<String, String > map = new HashMap<>();
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return shopProductService.detailRecommendProducts(mHeaderMap,RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 获取商品评论
     * @param productId 商品id
     * @param type 评论类型
     * @param page
     * @param pageSize
     * */
    public LiveData<Resource<CommentBean>> getCommentBean(String productId, String type,
                                                          String page, String pageSize){
        return new NetworkMicroOnlyResource<CommentBean,MicroResult<CommentBean>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<CommentBean>> createCall() {
                // Arguments are forwarded in the order productId, type, page, pageSize, all as
                // strings; the result is one CommentBean rather than a list.
                return shopProductService.getProductComments(productId,type,page,pageSize);
            }
        }.asLiveData();
    }
}
