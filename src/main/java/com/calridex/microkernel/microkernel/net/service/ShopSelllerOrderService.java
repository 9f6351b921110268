/*
 * Declares the seller-side order endpoints: listing orders and reading one, changing freight or
 * item prices, confirming and shipping orders, correcting express details, and agreeing to,
 * refusing or viewing refunds. Every method is a POST that takes a header map and a prebuilt
 * RequestBody, so the caller decides the headers and the body encoding. The price changes and
 * refund audits return an untyped MicroResult, while confirmOrder returns MicroResult<Void>.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.microkernel.model.api.shop.ReFundDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * orderDeliver and modifyExpress both answer with a DeliverBean, so shipping an order and later
 * correcting its express details can feed the same result handling.
 */
public interface ShopSelllerOrderService {

    /**
     * 卖家订单列表
     */
    @POST("mall/order/ShopOrders")
    LiveData<MicroResult<List<SellerShopOrdersBean>>> sellerShopOrders(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 卖家订单详情
     */
    @POST("mall/order/ShopOrderInfo")
    LiveData<MicroResult<SellerShopOrderInfoBean>> sellerShopOrderInfo(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 修改订单运费
     */
    @POST("mall/order/modify_order_freight")
    LiveData<MicroResult> modifyFreightPrice(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 更新商品价格
     */
    @POST("mall/order/modify_order_sku_price")
    LiveData<MicroResult> modifySkuPrice(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 确认订单
     */
    @POST("mall/order/orderindelivery")
    LiveData<MicroResult<Void>> confirmOrder(@HeaderMap Map<String, String> paMap, @Body RequestBody params);


    /**
     * 订单发货
     */
    @POST("mall/order/deliver")
    LiveData<MicroResult<DeliverBean>> orderDeliver(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 订单物流信息修改
     */
    @POST("mall/order/ModifyExpress")
    LiveData<MicroResult<DeliverBean>> modifyExpress(@HeaderMap Map<String, String> paMap, @Body RequestBody params);


    /**
     * 卖家未通过
     */
    @POST("mall/order/AuditRefundRefuse")
    LiveData<MicroResult> auditRefundRefuse(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 卖家通过
     */
    @POST("mall/order/AuditRefundAgree")
    LiveData<MicroResult> auditRefundAgree(@HeaderMap Map<String, String> paMap, @Body RequestBody params);

    /**
     * 退款详情
     */
    @POST("mall/order/RefundDetail")
    LiveData<MicroResult<ReFundDetailsBean>> refundDetail(@HeaderMap Map<String, String> paMap, @Body RequestBody params);
}
