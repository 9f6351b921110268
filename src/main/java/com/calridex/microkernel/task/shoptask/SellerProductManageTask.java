/*
 * Wraps the seller's product-management endpoints (delete, take offline, put online and list) as
 * LiveData-returning calls. Each method builds a string map of its arguments inside an anonymous
 * NetworkMicroOnlyResource and derives a header from that map with EncryptUtil. It encodes the
 * same map as a form body with RetrofitUtil and hands both to the SellerProductService created
 * once in the constructor. No state other than that service is shared, so the calls are
 * independent of one another.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SellerProductsBean;
import com.calridex.microkernel.microkernel.net.service.SellerProductService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerProductManageTask {

    private static final String TAG = "SellerProductManageTask";
    private Context mContext;
    /**
     * Shared by all four request methods and assigned only in the constructor.
     */
    private SellerProductService sellerProductService;

    public SellerProductManageTask(Context context) {
        mContext = context;
        sellerProductService = HttpClientManagerMall.getInstance(mContext).getClient()
                .createService(SellerProductService.class);

    }

    /**
     * 卖家商品管理 - 删除商品
     * <p>
     * {
     * "productId": ""
     * }
     */
    public LiveData<Resource<Result>> sellerShopDelete(String productId) {
        // productId is the only key sent. The service method is sellerShopDeleteSpu, and the reply
        // is read through the raw MicroResult type.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("productId", productId);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return sellerProductService.sellerShopDeleteSpu(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家商品管理 - 下架商品
     * <p>
     * {
     * "productId": ""
     * }
     */
    public LiveData<Resource<Result>> sellerShopOffline(String productId) {
        // Same single-key request as sellerShopDelete, routed to sellerShopOffline;
        // sellerShopOnLine below differs only in the endpoint it calls.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("productId", productId);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return sellerProductService.sellerShopOffline(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家商品管理 - 上架
     * {
     * "productId": ""
     * }
     */
    public LiveData<Resource<Result>> sellerShopOnLine(String productId) {
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("productId", productId);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return sellerProductService.sellerShopOnLine(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家商品管理 - 卖家商品列表
     * {
     * "keyword": "",
     * "spuStatus": "",
     * "page": "",
     * "pageSize": ""
     * }
     */
    public LiveData<Resource<List<SellerProductsBean>>> sellerShopProducts(String keyword, String spuStatus, String page, String pageSize) {
        // keyword, spuStatus, page and pageSize are sent as strings with no defaults, and a null
        // argument still goes into the HashMap under its key. The list comes back as
        // Resource<List<SellerProductsBean>>.
        return new NetworkMicroOnlyResource<List<SellerProductsBean>, MicroResult<List<SellerProductsBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SellerProductsBean>>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", keyword);
                map.put("spuStatus", spuStatus);
                map.put("page", page);
                map.put("pageSize", pageSize);
                // The header is derived from the finished map, so any new filter must be put above
                // this line to be covered by the header as well as the body.
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return sellerProductService.sellerShopProducts(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

}
