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

/**
 * Exposes one LiveData per payment order request. Each setSource replaces the previous request for
 * that field.
 */
public class PaymentOrderViewModel extends AndroidViewModel {
    public SingleSourceLiveData<Resource<PaymentOrderDetail>> paymentOrderDetailResult = new SingleSourceLiveData<>();
    /**
     * The merchant detail has its own field, separate from paymentOrderDetailResult, so user and
     * merchant detail results stay apart.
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

    public void cancelOrderMerchant(String str, String str2) {
        cancelOrderMerchantResult.setSource(mPaymentTask.cancelOrderMerchant(str, str2));
    }

    public void cancelRechargeOrder(String str, String str2) {
        cancelRechargeOrderResult.setSource(mPaymentTask.cancelRechargeOrder(str, str2));
    }

    public void checkdoneRechargeOrder(String str) {
        checkdoneRechargeOrderResult.setSource(mPaymentTask.checkdoneRechargeOrder(str));
    }


    public void getPaymentOrderDetail(String str) {
        paymentOrderDetailResult.setSource(mPaymentTask.getRechargeOrderDetail(str));
    }

    public void getPaymentOrderDetailMerchant(String str) {
        paymentOrderDetailMerchant.setSource(mPaymentTask.getRechargeOrderDetailMerchant(str));
    }

    public void paydoneRechargeOrder(String str, List<String> list, int i) {
        paydoneRechargeOrderResult.setSource(mPaymentTask.paydoneRechargeOrder(str, list, i));
    }

    /**
     * Returned directly and not stored in a field, so the caller owns observing the upload.
     */
    public LiveData<Resource<List<String>>> uploadOpenShopImages(List<String> list) {
        return mPaymentTask.uploadPayProofImages(list);
    }
}
