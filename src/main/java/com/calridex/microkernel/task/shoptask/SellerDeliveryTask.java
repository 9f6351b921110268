/*
 * Loads the seller-side option lists for the mall: delivery types, express carriers and after-sale
 * guarantees. The constructor creates a ShopSelllerDeliveryService from the shared
 * HttpClientManagerMall client. Each of the three methods wraps one argument-free service call in
 * a NetworkMicroOnlyResource and returns its LiveData, sending no headers or parameters.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.DeliveryTypesBean;
import com.calridex.microkernel.microkernel.model.api.shop.ExpressBean;
import com.calridex.microkernel.microkernel.model.api.shop.SecuritysBean;
import com.calridex.microkernel.microkernel.net.service.ShopSelllerDeliveryService;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.List;

/**
 * 商城 配送，快递，售后保障
 * */
public class SellerDeliveryTask {

    private static final String TAG = "SellerDeliveryTask";

    //获取商家配送方式 API
    //获取商家发货快递 API
    //获取卖家售后保障 API

    private ShopSelllerDeliveryService shopSelllerDeliveryService;

    private Context mContext;

    public SellerDeliveryTask(Context context) {
        this.mContext = context;

        // The service is created once per task instance and reused by all three methods.
        shopSelllerDeliveryService = HttpClientManagerMall.getInstance(context)
                .getClient()
                .createService(ShopSelllerDeliveryService.class);
    }

    /**
     * 获取商家配送方式
     * */
    public LiveData<Resource<List<DeliveryTypesBean>>> getShopDeliverytypes(){
        // Every call builds a new resource, so repeated calls return separate LiveData objects
        // instead of sharing one.
        return new NetworkMicroOnlyResource<List<DeliveryTypesBean>,MicroResult<List<DeliveryTypesBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<DeliveryTypesBean>>> createCall() {
                return shopSelllerDeliveryService.getShopDeliverytypes();
            }
        }.asLiveData();
    }

    /**
     *获取商家发货快递
     * */
    public LiveData<Resource<List<ExpressBean>>> getShopExpress(){
        // Same shape as the delivery-type call, returning a list of ExpressBean.
        return  new NetworkMicroOnlyResource<List<ExpressBean>,MicroResult<List<ExpressBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ExpressBean>>> createCall() {
                return shopSelllerDeliveryService.getShopExpress();
            }
        }.asLiveData();
    }

    /**
     * 获取卖家售后保障
     * */
    public LiveData<Resource<List<SecuritysBean>>> getShopSecuritys(){
        // Returns the seller's SecuritysBean list and, like the other two methods, takes no
        // arguments.
        return new NetworkMicroOnlyResource<List<SecuritysBean>,MicroResult<List<SecuritysBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SecuritysBean>>> createCall() {
                return shopSelllerDeliveryService.getShopSecuritys();
            }
        }.asLiveData();
    }
}
