/*
 * Declares the shopping cart and checkout endpoints. They cover recommended products under the
 * cart, the cart listed flat or grouped by shop, adding and modifying items, deleting one or many,
 * clearing, SKU counts, settlement, order submission, looking up the pay amount, payment status
 * and balance payment. Retrofit builds each request from the annotations and sends paths exactly
 * as written, so the mix of Mall/Order and mall/order letter case reaches the server unchanged.
 * The interface holds no state and enforces no order between settle, submit and pay; sequencing is
 * up to callers.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.AddCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartSettleBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsPayBean;
import com.calridex.microkernel.microkernel.model.api.shop.ModifyCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderPayMoneyBean;
import com.calridex.microkernel.microkernel.model.api.shop.SkuCountBean;
import com.calridex.microkernel.microkernel.model.api.shop.SubmitOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * Every method except getOrderIsPay is a POST taking a header map and a caller-built RequestBody,
 * and Retrofit rejects a null map or body with IllegalArgumentException. getOrderIsPay is a GET
 * whose orderNumber goes into the query string: an orderNumber of 123 gives
 * mall/order/IsPay?orderNumber=123. A null orderNumber is dropped, and the GET goes out without
 * it. Delete, clear and balance payment return a raw MicroResult, so their payload is untyped.
 */
public interface ShopCartService {


    /**
     * 推荐商品列表
     * mall/product/cartbottom_products
     */
    @POST("mall/product/cartbottom_products")
    LiveData<MicroResult<List<ProductsBean>>> cartsRecommendProducts(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     *
     * 获取订单
     */
    @POST("Mall/Order/CartsGroupByShop")
    LiveData<MicroResult<List<CardListOrderShopBean>>> cartsListOrderByShop(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     *
     * 获取订单
     * Mall/Order/Carts
     */
    @POST("Mall/Order/Carts")
    LiveData<MicroResult<List<CartListOrderBean>>> cartsListorder(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * OrderAdd
     * Mall/Order/AddCart
     */
    @POST("Mall/Order/AddCart")
    LiveData<MicroResult<AddCartBean>> orderAddCart(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 修改属性等
     * Mall/Order/ModifyCart
     */
    @POST("Mall/Order/ModifyCart")
    LiveData<MicroResult<ModifyCartBean>> modifyCart(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 批量删除
     * Mall/Order/DelCartByBatch
     */
    @POST("Mall/Order/DelCartByBatch")
    LiveData<MicroResult> deleteCartMulti(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 单个删除
     * Mall/Order/DelCart
     */
    @POST("Mall/Order/DelCart")
    LiveData<MicroResult> orderDelCart(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 清空
     * Mall/Order/ClearCart
     */
    @POST("Mall/Order/ClearCart")
    LiveData<MicroResult> orderClerCart(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取skucount
     * Mall/Order/SkuCount
     */
    @POST("Mall/Order/SkuCount")
    LiveData<MicroResult<SkuCountBean>> orderSkucount(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取订单结算
     * Mall/Order/CartSettle
     */
    @POST("Mall/Order/CartSettle")
    LiveData<MicroResult<CartSettleBean>> cartSettle(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 订单地提交
     * Mall/Order/SubmitOrders
     */
    @POST("Mall/Order/SubmitOrders")
    LiveData<MicroResult<SubmitOrdersBean>> submitOrders(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取支付金额
     * Mall/Order/GetPayMoney
     */
    @POST("Mall/Order/GetPayMoney")
    LiveData<MicroResult<OrderPayMoneyBean>> getOrderGetPayMoney(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * ispay
     * mall/order/IsPay
     */
    @GET("mall/order/IsPay")
    LiveData<MicroResult<IsPayBean>> getOrderIsPay(@Query("orderNumber") String orderNumber);

    /**
     * blance支付
     * Mall/Order/BalancePayOrder
     */
    @POST("Mall/Order/BalancePayOrder")
    LiveData<MicroResult> postOrderBlancePayOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);




}
