/*
 * Turns each scan-pay request into a pair: a void trigger that hands the task's LiveData to a
 * private SingleSourceLiveData through setSource, and a getter that exposes that result as
 * read-only LiveData. Each getter returns the same object every time, so a screen can observe it
 * once and then see whatever each later trigger feeds in. Requests go through ScanPayTask, except
 * the real-name status, which goes through AuthTask, and the pay-password flag, which is read
 * synchronously from the local user cache rather than from a result.
 */
package com.calridex.microkernel.financial.feature.scan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayOrderInfo;
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayServerInfo;
import com.calridex.microkernel.financial.task.AuthTask;
import com.calridex.microkernel.financial.task.ScanPayTask;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.SingleSourceLiveData;

/**
 * 扫码支付: the real-name status and pay-password flag that gate paying, the collector's info, the
 * pay limit check, the order and its status, and cancelling it. Shared by ScanPayActivity and its
 * order status fragment.
 */
public class ScanPayViewModel extends AndroidViewModel {

    /**
     * Both tasks are built once from the application in the constructor, and every trigger reuses
     * them.
     */
    private final ScanPayTask scanPayTask;
    private final AuthTask authTask;

    /**
     * Kept private and handed out only as LiveData through the getters, so only this class can set
     * their sources.
     */
    private final SingleSourceLiveData<Resource<AuthStatus>> authResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<ScanPayServerInfo>> getServerInfoResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Void>> checkPayLimitResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<ScanPayOrderInfo>> createOrderResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<ScanPayOrderInfo>> getOrderInfoResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Void>> cancelScanPayResult = new SingleSourceLiveData<>();

    public ScanPayViewModel(@NonNull Application application) {
        super(application);
        scanPayTask = new ScanPayTask(application);
        authTask = new AuthTask(application);
    }

    /** Asks for the real-name status; the answer arrives on getAuthResult(). */
    public void getAuthStatus() {
        authResult.setSource(authTask.getAuthStatus());
    }

    public LiveData<Resource<AuthStatus>> getAuthResult() {
        return authResult;
    }

    /** Whether the signed-in user has set a pay password. */
    public boolean getSetTradePwd() {
        // Builds a new MicroUserCache on each call and returns its flag with no server request.
        // The answer is whatever the local cache holds at that moment.
        return new MicroUserCache(getApplication()).getMicroUserCache().isSetPayPwd();
    }

    public void getServerInfo() {
        getServerInfoResult.setSource(scanPayTask.getServerInfo());
    }

    public LiveData<Resource<ScanPayServerInfo>> getGetServerInfoResult() {
        return getServerInfoResult;
    }

    public void checkPayLimit(double payMoney) {
        // The payload is Void, so observers read only the Resource status to know whether the
        // amount passes.
        checkPayLimitResult.setSource(scanPayTask.checkPayLimit(payMoney));
    }

    public LiveData<Resource<Void>> getCheckPayLimitResult() {
        return checkPayLimitResult;
    }

    public void createOrder(double payMoney, int useCurrencyId, String collectQRcode, String tradePwd) {
        // The pay password goes to the task together with the amount, the currency id and the
        // scanned collect code. The created order then arrives on getCreateOrderResult().
        createOrderResult.setSource(scanPayTask.createOrder(payMoney, useCurrencyId, collectQRcode, tradePwd));
    }

    public LiveData<Resource<ScanPayOrderInfo>> getCreateOrderResult() {
        return createOrderResult;
    }

    public void getOrderInfo(String orderId) {
        // Kept apart from createOrderResult, so reading an order's status later does not replace
        // the created order that observers already hold.
        getOrderInfoResult.setSource(scanPayTask.getOrderInfo(orderId));
    }

    public LiveData<Resource<ScanPayOrderInfo>> getGetOrderInfoResult() {
        return getOrderInfoResult;
    }

    public void cancelScanPay(String orderId, String cancelReason) {
        // The orderId and the reason go to the task as given; the outcome carries no data beyond
        // its status.
        cancelScanPayResult.setSource(scanPayTask.cancelScanPay(orderId, cancelReason));
    }

    public LiveData<Resource<Void>> getCancelScanPayResult() {
        return cancelScanPayResult;
    }
}
