/*
 * Declares three GET lookups with no parameters that a seller uses when shipping goods: express
 * companies, delivery types and service types. Each one is returned as a list inside MicroResult.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.DeliveryTypesBean;
import com.calridex.microkernel.microkernel.model.api.shop.ExpressBean;
import com.calridex.microkernel.microkernel.model.api.shop.SecuritysBean;

import java.util.List;

import retrofit2.http.GET;

/**
 * getShopSecuritys shares its path with ShopProductService.getProductService, so both read the
 * same response, typed here as SecuritysBean.
 */
public interface ShopSelllerDeliveryService {

    /**
     * 获取快递公司
     */
    @GET("mall/shop/GetExpress")
    LiveData<MicroResult<List<ExpressBean>>> getShopExpress();


    /**
     * 获取配送方式
     */
    @GET("mall/shop/GetDeliveryTypes")
    LiveData<MicroResult<List<DeliveryTypesBean>>> getShopDeliverytypes();


    /**
     * 获取服务类型
     */
    @GET("mall/shop/GetSecuritys")
    LiveData<MicroResult<List<SecuritysBean>>> getShopSecuritys();
}
