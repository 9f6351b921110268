/*
 * Holds the LiveData results for an order appeal: appeal details in a user or a merchant form, the
 * list of appeal reasons, and the outcome of submitting an appeal. Lookups pass straight from
 * PaymentTask into a SingleSourceLiveData. Submitting chains two calls: it uploads the proof
 * images first, then posts the appeal with the upload's result, and reports both steps on one
 * MediatorLiveData.
 */
package com.calridex.microkernel.financial.feature.payment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calridex.microkernel.financial.model.api.appeal.AppealInfo;
import com.calridex.microkernel.financial.model.api.appeal.AppealSubmitParam;
import com.calridex.microkernel.financial.model.api.payment.AppealReason;
import com.calridex.microkernel.financial.task.PaymentTask;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class AppealViewModel extends AndroidViewModel {
    public SingleSourceLiveData<Resource<AppealInfo>> appealInfoResult = new SingleSourceLiveData<>();
    public MediatorLiveData<Resource<Void>> submitAppealResult = new MediatorLiveData<>();
    public SingleSourceLiveData<Resource<AppealReason>> appealReasonResult = new SingleSourceLiveData<>();
    private PaymentTask mPaymentTask;

    public AppealViewModel(@NonNull Application application) {
        super(application);
        mPaymentTask = new PaymentTask(application);
    }

    public void getAppealInfo(String orderId) {
        // Both lookups feed appealInfoResult, so observers cannot tell a user fetch from a
        // merchant fetch by the field alone.
        appealInfoResult.setSource(mPaymentTask.getRechargeOrderAppeal(orderId));
    }

    public void getAppealInfoMerchant(String orderId) {
        appealInfoResult.setSource(mPaymentTask.getRechargeOrderAppealMerchant(orderId));
    }

    public void getAppealReason() {
        appealReasonResult.setSource(mPaymentTask.getAppealReason());
    }

    public void submitAppeal(AppealSubmitParam appealSubmitParam, List<String> imagePaths) {
        LiveData<Resource<List<String>>> mLiveData = mPaymentTask.uploadAppealProofImages(imagePaths);
        // Each call adds its own upload source, so two submissions in flight both write to
        // submitAppealResult.
        submitAppealResult.addSource(mLiveData, listResource -> {
            // The source is dropped at its first value other than LOADING, so this handler acts on
            // one final value only; LOADING is never passed on, and observers see only an error or
            // a success.
            if (listResource.status != Status.LOADING) {
                submitAppealResult.removeSource(mLiveData);
            }

            if (listResource.isError()) {
                submitAppealResult.setValue(new Resource(Status.ERROR, listResource.data, listResource.code, listResource.message));
            } else if (listResource.isSuccess()) {
                // The list returned by the upload becomes the appeal's images, sent with orderId,
                // compType and explain from the param.
                LiveData<Resource<Void>> appealLiveData = mPaymentTask.postRechargeOrderAppeal(appealSubmitParam.orderId, listResource.data, appealSubmitParam.compType, appealSubmitParam.explain);
                submitAppealResult.addSource(appealLiveData, resource -> {
                    if (resource.status != Status.LOADING) {
                        submitAppealResult.removeSource(appealLiveData);
                    }

                    if (resource.isError()) {
                        // Errors are wrapped again with the same data, code and message; a success
                        // is passed on unchanged.
                        submitAppealResult.setValue(new Resource<>(Status.ERROR, resource.data, resource.code, resource.message));
                    } else if (resource.isSuccess()) {
                        submitAppealResult.setValue(resource);
                    }
                });
            }
        });
    }


}
