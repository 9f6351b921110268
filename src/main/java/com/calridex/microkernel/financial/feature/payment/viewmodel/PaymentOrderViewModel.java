/*
 * Holds one LiveData result per action on a payment order: fetching its detail in a user or
 * merchant form, cancelling, marking it paid and confirming it. Each method hands the LiveData
 * from a PaymentTask call to its field with setSource, where observers read it; only the image
 * upload returns its LiveData straight to the caller.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail;
import com.calridex.microkernel.financial.task.PaymentTask;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class PaymentOrderViewModel extends AndroidViewModel {
    public SingleSourceLiveData<Resource<PaymentOrderDetail>> paymentOrderDetailResult = new SingleSourceLiveData<>();
    /**
     * Merchant detail has a field apart from paymentOrderDetailResult, so the two lookups can be
     * observed separately.
     */
    public SingleSourceLiveData<Resource<PaymentOrderDetail>> paymentOrderDetailMerchant = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelRechargeOrderResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> paydoneRechargeOrderResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> checkdoneRechargeOrderResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelOrderMerchantResult = new SingleSourceLiveData<>();
    private PaymentTask mPaymentTask;

    public PaymentOrderViewModel(@NonNull Application application) {
        super(application);
        mPaymentTask = new PaymentTask(application);
    }

    public void cancelOrderMerchant(String orderId, String reason) {
        cancelOrderMerchantResult.setSource(mPaymentTask.cancelOrderMerchant(orderId, reason));
    }

    public void cancelRechargeOrder(String orderId, String reason) {
        cancelRechargeOrderResult.setSource(mPaymentTask.cancelRechargeOrder(orderId, reason));
    }

    public void checkdoneRechargeOrder(String orderId) {
        checkdoneRechargeOrderResult.setSource(mPaymentTask.checkdoneRechargeOrder(orderId));
    }


    public void getPaymentOrderDetail(String orderId) {
        paymentOrderDetailResult.setSource(mPaymentTask.getRechargeOrderDetail(orderId));
    }

    public void getPaymentOrderDetailMerchant(String orderId) {
        paymentOrderDetailMerchant.setSource(mPaymentTask.getRechargeOrderDetailMerchant(orderId));
    }

    public void paydoneRechargeOrder(String orderId, List<String> imgs, int payWay) {
        // imgs goes to PaymentTask exactly as given; no upload happens in this method.
        paydoneRechargeOrderResult.setSource(mPaymentTask.paydoneRechargeOrder(orderId, imgs, payWay));
    }

    public LiveData<Resource<List<String>>> uploadOpenShopImages(List<String> imagePaths) {
        // Not kept in a field: the LiveData from uploadPayProofImages goes back to the caller, who
        // must observe it, and no field in this class sees the result.
        return mPaymentTask.uploadPayProofImages(imagePaths);
    }
}
