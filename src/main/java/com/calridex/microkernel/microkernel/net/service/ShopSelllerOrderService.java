package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.microkernel.model.api.shop.ReFundDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Seller order and refund endpoints. Each one takes a header map and a raw JSON body built by the
 * caller. The price changes and refund audits return an untyped MicroResult, so only the status
 * can be read from them, while deliver and ModifyExpress both return DeliverBean.
 */
public interface ShopSelllerOrderService {

    /**
     * 卖家订单列表
     */
    @o_2("mall/order/ShopOrders")
    LiveData<MicroResult<List<SellerShopOrdersBean>>> sellerShopOrders(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 卖家订单详情
     */
    @o_2("mall/order/ShopOrderInfo")
    LiveData<MicroResult<SellerShopOrderInfoBean>> sellerShopOrderInfo(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 修改订单运费
     */
    @o_2("mall/order/modify_order_freight")
    LiveData<MicroResult> modifyFreightPrice(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 更新商品价格
     */
    @o_2("mall/order/modify_order_sku_price")
    LiveData<MicroResult> modifySkuPrice(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 确认订单
     */
    @o_2("mall/order/orderindelivery")
    LiveData<MicroResult<Void>> confirmOrder(@j_2 Map<String, String> paMap, @a RequestBody params);


    /**
     * 订单发货
     */
    @o_2("mall/order/deliver")
    LiveData<MicroResult<DeliverBean>> orderDeliver(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 订单物流信息修改
     */
    @o_2("mall/order/ModifyExpress")
    LiveData<MicroResult<DeliverBean>> modifyExpress(@j_2 Map<String, String> paMap, @a RequestBody params);


    /**
     * 卖家未通过
     */
    @o_2("mall/order/AuditRefundRefuse")
    LiveData<MicroResult> auditRefundRefuse(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 卖家通过
     */
    @o_2("mall/order/AuditRefundAgree")
    LiveData<MicroResult> auditRefundAgree(@j_2 Map<String, String> paMap, @a RequestBody params);

    /**
     * 退款详情
     */
    @o_2("mall/order/RefundDetail")
    LiveData<MicroResult<ReFundDetailsBean>> refundDetail(@j_2 Map<String, String> paMap, @a RequestBody params);
}
