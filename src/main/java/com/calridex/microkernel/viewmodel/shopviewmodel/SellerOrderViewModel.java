/*
 * Drives the seller's order management through one SellerOrderManageTask: listing orders, shipping
 * and editing shipment details, reviewing refunds, viewing order info, confirming orders and
 * changing item or freight prices. Most operations route the task's LiveData into a
 * SingleSourceLiveData field kept for the ViewModel's lifetime. That field is read through a
 * getm... getter, or, for the two price changes, as a public field. confirmOrder instead returns
 * the task's LiveData directly.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.microkernel.model.api.shop.ReFundDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.SellerOrderManageTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class SellerOrderViewModel extends AndroidViewModel {

    private SellerOrderManageTask sellerOrderManageTask;

    public SellerOrderViewModel(@NonNull Application application) {
        super(application);
        sellerOrderManageTask = new SellerOrderManageTask(application);
    }

    /**
     * 查询订单列表
     */
    private SingleSourceLiveData<Resource<List<SellerShopOrdersBean>>> mSellerOrdersResult = new SingleSourceLiveData<>();

    /**
     * The third parameter, named SellerShopOrderInfoBean, is a String passed straight through as
     * the task's third argument. page is a string too, so the caller formats it.
     */
    public void getSellerShopOrders(String shopId, String orderNo, String SellerShopOrderInfoBean, String page) {
        mSellerOrdersResult.setSource(sellerOrderManageTask.sellerShopOrders(shopId, orderNo, SellerShopOrderInfoBean, page));
    }

    public SingleSourceLiveData<Resource<List<SellerShopOrdersBean>>> getmSellerOrdersResult() {
        return mSellerOrdersResult;
    }
    /*****************************查询订单列表*****************************************/

    /**
     * 订单发货
     */
    private SingleSourceLiveData<Resource<DeliverBean>> mDeliverResult = new SingleSourceLiveData<>();

    /**
     * Shipping an order and editing its shipment details take the same five strings and both yield
     * DeliverBean. They still report on separate fields, mDeliverResult and mModifyDeliverResult.
     */
    public void orderDeliver(String orderId, String expressName, String expressNo, String expressPhone, String remark) {
        mDeliverResult.setSource(sellerOrderManageTask.orderDeliver(orderId, expressName, expressNo, expressPhone, remark));
    }

    public SingleSourceLiveData<Resource<DeliverBean>> getmDeliverResult() {
        return mDeliverResult;
    }
    /*****************************订单发货*****************************************/


    /**
     * 订单修改发货信息
     */
    private SingleSourceLiveData<Resource<DeliverBean>> mModifyDeliverResult = new SingleSourceLiveData<>();

    public void modifyExpress(String orderId, String expressName, String expressNo, String expressPhone, String remark) {
        mModifyDeliverResult.setSource(sellerOrderManageTask.modifyExpress(orderId, expressName, expressNo, expressPhone, remark));
    }

    public SingleSourceLiveData<Resource<DeliverBean>> getmModifyDeliverResult() {
        return mModifyDeliverResult;
    }

    /*****************************订单修改订单信息*****************************************/

    /**
     * 售后退款审核详情
     */
    private SingleSourceLiveData<Resource<ReFundDetailsBean>> mReFundDetailsResult = new SingleSourceLiveData<>();

    /**
     * This one-argument modifyExpress overload is separate from the five-argument one. It takes a
     * refund id and fills mReFundDetailsResult with ReFundDetailsBean.
     */
    public void modifyExpress(String refundId) {
        mReFundDetailsResult.setSource(sellerOrderManageTask.modifyExpress(refundId));
    }

    public SingleSourceLiveData<Resource<ReFundDetailsBean>> getmReFundDetailsResult() {
        return mReFundDetailsResult;
    }
    /*****************************售后退款审核详情*****************************************/

    /**
     * 退款审核拒绝
     */
    private SingleSourceLiveData<Resource<Result>> mAuditRefundRefuseResult = new SingleSourceLiveData<>();

    /**
     * Refuse and agree report on different fields, and only refuse sends a rejectReason along with
     * the refund id.
     */
    public void auditRefundRefuse(String reFundId, String rejectReason) {
        mAuditRefundRefuseResult.setSource(sellerOrderManageTask.auditRefundRefuse(reFundId, rejectReason));
    }

    public SingleSourceLiveData<Resource<Result>> getmAuditRefundRefuseResult() {
        return mAuditRefundRefuseResult;
    }

    /*****************************退款审核拒绝*****************************************/


    /**
     * 退款审核同意
     */
    private SingleSourceLiveData<Resource<Result>> mAuditRefundAgreeResult = new SingleSourceLiveData<>();

    public void auditRefundAgree(String reFundId) {
        mAuditRefundAgreeResult.setSource(sellerOrderManageTask.auditRefundAgree(reFundId));
    }

    public SingleSourceLiveData<Resource<Result>> getmAuditRefundAgreeResult() {
        return mAuditRefundAgreeResult;
    }

    /*****************************退款审核同意*****************************************/


    /**
     * 查看售后订单详情
     */
    private SingleSourceLiveData<Resource<SellerShopOrderInfoBean>> mSellerShopOrderInfoResult = new SingleSourceLiveData<>();

    /**
     * Looks up one order by orderId and publishes a SellerShopOrderInfoBean on
     * mSellerShopOrderInfoResult.
     */
    public void sellerShopOrderInfo(String orderId) {
        mSellerShopOrderInfoResult.setSource(sellerOrderManageTask.sellerShopOrderInfo(orderId));
    }

    public SingleSourceLiveData<Resource<SellerShopOrderInfoBean>> getmSellerShopOrderInfoResult() {
        return mSellerShopOrderInfoResult;
    }
    /*****************************售后订单详情查询*****************************************/

    /**
     * 确认订单
     */
    public LiveData<Resource<Void>> confirmOrder(String orderId) {
        // Returns the task's LiveData directly, so each confirmation is a separate stream that the
        // caller observes. Void means only the Resource status comes back.
        return sellerOrderManageTask.confirmOrder(orderId);
    }
    /*****************************确认订单****************************************/

    /**
     * 订单修改商品售价
     */
    public SingleSourceLiveData<Resource<Result>> modifySkuPriceResult = new SingleSourceLiveData<>();

    /**
     * skuId, price and userId are all strings forwarded unchanged, so a price such as "19.90" is
     * sent as written, with no parsing here.
     */
    public void modifySkuPrice(String skuId, String price, String userId) {
        modifySkuPriceResult.setSource(sellerOrderManageTask.modifySkuPrice(skuId, price, userId));
    }
    /*****************************订单修改商品售价****************************************/

    /**
     * 订单修改运费
     */
    public SingleSourceLiveData<Resource<Result>> modifyFreightPriceResult = new SingleSourceLiveData<>();

    /**
     * freightCost is passed as a string, like the item price. The result is published on the
     * public field modifyFreightPriceResult.
     */
    public void modifyFreightPrice(String orderId, String freightCost) {
        modifyFreightPriceResult.setSource(sellerOrderManageTask.modifyFreightPrice(orderId, freightCost));
    }
    /*****************************订单修改运费****************************************/
}
