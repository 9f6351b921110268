/*
 * Drives the buyer's order screens: order list and detail, cancel, confirm receipt, delete, refund
 * apply/info/cancel, and product reviews with images or video. Each action method passes a
 * LiveData from ShopOrderManageTask to setSource on its own SingleSourceLiveData field, and the
 * screen observes it through a getm getter. The getters return the SingleSourceLiveData type
 * itself. The two review methods share one result field.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderRefundInfoBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.ShopOrderManageTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopOrderViewModel extends AndroidViewModel {
    /**
     * Page of the buyer's orders, filled by getBuyerOders.
     */
    private SingleSourceLiveData<Resource<List<MyOrdersBean>>> mMyOrdersResult = new SingleSourceLiveData<>();
    /**
     * Built once in the constructor; every request in this class goes through it.
     */
    private ShopOrderManageTask shopOrderManageTask;
    // 订单取消
    private SingleSourceLiveData<Resource<Result>> mCancelOrderResult = new SingleSourceLiveData<>();
    // 订单确认收货
    private SingleSourceLiveData<Resource<Result>> mConfirmreceiptResult = new SingleSourceLiveData<>();
    // 订单评价
    private SingleSourceLiveData<Resource<Result>> mOrderSpucommentResult = new SingleSourceLiveData<>();
    /**
     * Detail of one order, filled by getOrderInfo.
     */
    private SingleSourceLiveData<Resource<OrderInfoBean>> mOrderInfoResult = new SingleSourceLiveData<>();
    // 提交申请
    private SingleSourceLiveData<Resource<Result>> mOrderApplyRefundResult = new SingleSourceLiveData<>();
    /**
     * Refund detail, filled by orderRefundInfo.
     */
    private SingleSourceLiveData<Resource<OrderRefundInfoBean>> mOrderRefundInfoResult = new SingleSourceLiveData<>();
    // 取消退款
    private SingleSourceLiveData<Resource<Result>> mOrderCancelRefundResult = new SingleSourceLiveData<>();

    /**
     * Outcome of deleting an order, filled by deleteOrder.
     */
    private SingleSourceLiveData<Resource<Result>> mDeleteOrderResult = new SingleSourceLiveData<>();

    public ShopOrderViewModel(@NonNull Application application) {
        super(application);
        shopOrderManageTask = new ShopOrderManageTask(application);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderNo) {
        mCancelOrderResult.setSource(shopOrderManageTask.cancelOrder(orderNo));
    }

    public void confirmreceipt(String orderNo) {
        mConfirmreceiptResult.setSource(shopOrderManageTask.confirmreceipt(orderNo));
    }

    public void deleteOrder(String orderNo) {
        mDeleteOrderResult.setSource(shopOrderManageTask.deleteOrder(orderNo));
    }

    public void getBuyerOders(String status, String postage, String pageNum, String keyword) {
        // status, postage, pageNum and keyword are all passed as strings in this order, and any
        // filtering is done by the task.
        mMyOrdersResult.setSource(shopOrderManageTask.getBuyerOrder(status, postage, pageNum, keyword));
    }

    public void getOrderInfo(String orderNo) {
        mOrderInfoResult.setSource(shopOrderManageTask.getOrderInfo(orderNo));
    }

    public SingleSourceLiveData<Resource<Result>> getmCancelOrderResult() {
        return mCancelOrderResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmConfirmreceiptResult() {
        return mConfirmreceiptResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmDeleteOrderResult() {
        return mDeleteOrderResult;
    }

    public SingleSourceLiveData<Resource<List<MyOrdersBean>>> getmMyOrdersResult() {
        return mMyOrdersResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmOrderApplyRefundResult() {
        return mOrderApplyRefundResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmOrderCancelRefundResult() {
        return mOrderCancelRefundResult;
    }

    public SingleSourceLiveData<Resource<OrderInfoBean>> getmOrderInfoResult() {
        return mOrderInfoResult;
    }

    public SingleSourceLiveData<Resource<OrderRefundInfoBean>> getmOrderRefundInfoResult() {
        return mOrderRefundInfoResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmOrderSpucommentResult() {
        return mOrderSpucommentResult;
    }

    public void orderApplyRefund(String refundId, String refundType, String refundMemo, List<String> imageUrls) {
        // refundId, refundType, refundMemo and the image URL list go to the task as given.
        mOrderApplyRefundResult.setSource(shopOrderManageTask.submitOrderApplyRefund(refundId, refundType, refundMemo, imageUrls));
    }

    public void orderCancelRefund(String orderId) {
        mOrderCancelRefundResult.setSource(shopOrderManageTask.orderCancelRefund(orderId));
    }

    public void orderRefundInfo(String orderId) {
        mOrderRefundInfoResult.setSource(shopOrderManageTask.orderRefundInfo(orderId));
    }

    public void orderSpucomment(String orderId, String spuId, String commentStar, String commentText, boolean isAnonymous, List<String> imageUrls) {
        // The parameters arrive as commentStar, commentText, but are passed to submitSpucomment as
        // commentText, commentStar, which is the order that task call takes them.
        mOrderSpucommentResult.setSource(shopOrderManageTask.submitSpucomment(orderId, spuId, commentText, commentStar, isAnonymous, imageUrls));
    }
    public void uploadSpucommentVideo(String orderId, String spuId, String commentStar, String commentText, boolean isAnonymous, String videos) {
        // Swaps text and star in the same way as orderSpucomment. It also writes to
        // mOrderSpucommentResult, so one observer sees both image and video review outcomes.
        mOrderSpucommentResult.setSource(shopOrderManageTask.uploadSpucommentVideo(orderId, spuId, commentText, commentStar, isAnonymous, videos));
    }
}
