/*
 * Declares the seller-side shop product endpoints: listing a shop's products, taking products
 * offline or online, and deleting them. Each is a POST of a caller-built RequestBody with caller
 * headers, answered by LiveData of MicroResult.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SellerProductsBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface SellerProductService {

    /**
     * Only this call types its payload, as a list of SellerProductsBean; the other three use a raw
     * MicroResult.
     */
    @POST("mall/shop/Products")
    LiveData<MicroResult<List<SellerProductsBean>>> sellerShopProducts(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("mall/shop/Offline")
    LiveData<MicroResult> sellerShopOffline(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("mall/shop/DeleteSpu")
    LiveData<MicroResult> sellerShopDeleteSpu(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("mall/shop/Online")
    LiveData<MicroResult> sellerShopOnLine(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
