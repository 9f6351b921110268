package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderRefundInfoBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Buyer-side order calls. Every request carries caller-built headers and a body; the server reads
 * the order identity from the body.
 */
public interface ShopBuyerOrderService {

    //myorders
    @o_2("mall/order/myorders")
    LiveData<MicroResult<List<MyOrdersBean>>> myOders(@j_2 Map<String, String> headers, @a RequestBody body);

    //orderinfo
    @o_2("mall/order/orderinfo")
    LiveData<MicroResult<OrderInfoBean>> orderInfo(@j_2 Map<String, String> headers, @a RequestBody body);

    //cancelorder
    @o_2("mall/order/cancelorder")
    LiveData<MicroResult> cancelOrder(@j_2 Map<String, String> headers, @a RequestBody body);

    //confirmreceipt
    @o_2("mall/order/confirmreceipt")
    LiveData<MicroResult> confirmreceipt(@j_2 Map<String, String> headers, @a RequestBody body);

    //deleteorder
    @o_2("mall/order/deleteorder")
    LiveData<MicroResult> deleteOrder(@j_2 Map<String, String> headers, @a RequestBody body);

    //ApplyRefund
    @o_2("mall/order/ApplyRefund")
    LiveData<MicroResult> orderApplyRefund(@j_2 Map<String, String> headers, @a RequestBody body);

    //SpuComment
    @o_2("mall/order/SpuComment")
    LiveData<MicroResult> orderSpucomment(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Reads a refund started with orderApplyRefund.
     */
    @o_2("mall/order/RefundInfo")
    LiveData<MicroResult<OrderRefundInfoBean>> orderRefundInfo(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Withdraws a refund started with orderApplyRefund.
     */
    @o_2("mall/order/CancelRefund")
    LiveData<MicroResult> orderCancelRefund(@j_2 Map<String, String> headers, @a RequestBody body);

}
