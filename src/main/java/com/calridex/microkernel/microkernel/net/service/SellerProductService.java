package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SellerProductsBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Seller shop product management. Each call takes caller-built headers and a body.
 */
public interface SellerProductService {

    @o_2("mall/shop/Products")
    LiveData<MicroResult<List<SellerProductsBean>>> sellerShopProducts(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Takes products offline; sellerShopOnLine puts them back online.
     */
    @o_2("mall/shop/Offline")
    LiveData<MicroResult> sellerShopOffline(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Deletes an SPU; the SPU's identity is carried in the body.
     */
    @o_2("mall/shop/DeleteSpu")
    LiveData<MicroResult> sellerShopDeleteSpu(@j_2 Map<String, String> headers, @a RequestBody body);

    @o_2("mall/shop/Online")
    LiveData<MicroResult> sellerShopOnLine(@j_2 Map<String, String> headers, @a RequestBody body);
}
