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

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Cart, settlement and payment calls. Paths mix "Mall/Order" and "mall/order" casing as written.
 */
public interface ShopCartService {


    /**
     * 推荐商品列表
     * mall/product/cartbottom_products
     */
    @o_2("mall/product/cartbottom_products")
    LiveData<MicroResult<List<ProductsBean>>> cartsRecommendProducts(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     *
     * 获取订单
     */
    @o_2("Mall/Order/CartsGroupByShop")
    LiveData<MicroResult<List<CardListOrderShopBean>>> cartsListOrderByShop(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     *
     * 获取订单
     * Mall/Order/Carts
     */
    @o_2("Mall/Order/Carts")
    LiveData<MicroResult<List<CartListOrderBean>>> cartsListorder(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * OrderAdd
     * Mall/Order/AddCart
     */
    @o_2("Mall/Order/AddCart")
    LiveData<MicroResult<AddCartBean>> orderAddCart(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 修改属性等
     * Mall/Order/ModifyCart
     */
    @o_2("Mall/Order/ModifyCart")
    LiveData<MicroResult<ModifyCartBean>> modifyCart(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * 批量删除
     * Mall/Order/DelCartByBatch
     */
    @o_2("Mall/Order/DelCartByBatch")
    LiveData<MicroResult> deleteCartMulti(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 单个删除
     * Mall/Order/DelCart
     */
    @o_2("Mall/Order/DelCart")
    LiveData<MicroResult> orderDelCart(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 清空
     * Mall/Order/ClearCart
     */
    @o_2("Mall/Order/ClearCart")
    LiveData<MicroResult> orderClerCart(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 获取skucount
     * Mall/Order/SkuCount
     */
    @o_2("Mall/Order/SkuCount")
    LiveData<MicroResult<SkuCountBean>> orderSkucount(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 获取订单结算
     * Mall/Order/CartSettle
     */
    @o_2("Mall/Order/CartSettle")
    LiveData<MicroResult<CartSettleBean>> cartSettle(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 订单地提交
     * Mall/Order/SubmitOrders
     */
    @o_2("Mall/Order/SubmitOrders")
    LiveData<MicroResult<SubmitOrdersBean>> submitOrders(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 获取支付金额
     * Mall/Order/GetPayMoney
     */
    @o_2("Mall/Order/GetPayMoney")
    LiveData<MicroResult<OrderPayMoneyBean>> getOrderGetPayMoney(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * ispay
     * mall/order/IsPay
     */
    @f_2("mall/order/IsPay")
    LiveData<MicroResult<IsPayBean>> getOrderIsPay(@t("orderNumber") String orderNumber);

    /**
     * blance支付
     * Mall/Order/BalancePayOrder
     */
    @o_2("Mall/Order/BalancePayOrder")
    LiveData<MicroResult> postOrderBlancePayOrder(@j_2 Map<String, String> headers, @a RequestBody body);




}
