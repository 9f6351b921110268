/*
 * Declares the buyer's order endpoints: listing and viewing orders, cancelling, confirming
 * receipt, deleting, applying for and cancelling refunds, viewing refund details and commenting on
 * products. Every method is a POST that sends a caller-built RequestBody with a caller-supplied
 * header map and returns LiveData of MicroResult. The interface holds no state and imposes no
 * order of calls.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderRefundInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Only the list, order-info and refund-info calls type their payload. The action calls use a raw
 * MicroResult, so callers judge them by the wrapper alone.
 */
public interface ShopBuyerOrderService {

    //myorders
    @POST("mall/order/myorders")
    LiveData<MicroResult<List<MyOrdersBean>>> myOders(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //orderinfo
    @POST("mall/order/orderinfo")
    LiveData<MicroResult<OrderInfoBean>> orderInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //cancelorder
    @POST("mall/order/cancelorder")
    LiveData<MicroResult> cancelOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //confirmreceipt
    @POST("mall/order/confirmreceipt")
    LiveData<MicroResult> confirmreceipt(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //deleteorder
    @POST("mall/order/deleteorder")
    LiveData<MicroResult> deleteOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //ApplyRefund
    @POST("mall/order/ApplyRefund")
    LiveData<MicroResult> orderApplyRefund(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //SpuComment
    @POST("mall/order/SpuComment")
    LiveData<MicroResult> orderSpucomment(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Path segments keep their mixed letter case, as in RefundInfo and CancelRefund, and Retrofit
     * sends them exactly as written.
     */
    @POST("mall/order/RefundInfo")
    LiveData<MicroResult<OrderRefundInfoBean>> orderRefundInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("mall/order/CancelRefund")
    LiveData<MicroResult> orderCancelRefund(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
