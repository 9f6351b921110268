/*
 * Issues wallet payment requests: sending a transfer, reading per-coin transfer limits, reading a
 * transfer's details and confirming receipt. Each method wraps one MicroPayService call in a
 * NetworkMicroOnlyResource and returns its asLiveData(). Requests that take arguments put them in
 * a string map. The same map is passed to EncryptUtil.getEncryptHeaderMap to produce the headers
 * and to RetrofitUtil.createFormBodyRequest to produce the form body, so both describe the same
 * fields. The limit query sends neither headers nor a body.
 */
package com.calridex.microkernel.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.MicroConstant;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferAmountLimit;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferBean;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferDetailBean;
import com.calridex.microkernel.microkernel.net.service.MicroPayService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerWallet;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private Context context;
    private MicroPayService mMicroPayService;
    private static final String TAG = PayTask.class.getSimpleName();

    public PayTask(Context context) {
        this.context = context;
        // The service is built from HttpClientManagerWallet's client, which is a different manager
        // from the one NewsTask uses.
        mMicroPayService = HttpClientManagerWallet.getInstance(context).getClient().createService(MicroPayService.class);
    }

    /**
     * 微支付</br>
     * 支付转账接口
     */
    public LiveData<Resource<TransferBean>> transfer(@MicroConstant.CoinId String coinId, String toChatId, BigDecimal money, String explain,
        String password,String isDirect) {
        // Password encryption and map building happen inside createCall, so they run when the
        // wrapper asks for the call, not when transfer is invoked.
        return new NetworkMicroOnlyResource<TransferBean, MicroResult<TransferBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<TransferBean>> createCall() {
                // Only the output of encryptPwd3times goes into the map, so the plain password is
                // never placed in the headers or the body.
                String pwd = EncryptUtil.encryptPwd3times(password);
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("coinId", coinId);
                paramsMap.put("toChatId", toChatId);
                // BigDecimal.toString keeps the value's scale, so 10.50 is sent as "10.50".
                paramsMap.put("money", money.toString());
                // TextUtils.isEmpty is true for both null and "", so a missing note leaves out the
                // explain field entirely instead of sending it blank.
                if (!TextUtils.isEmpty(explain)) {
                    paramsMap.put("explain", explain);
                }
                paramsMap.put("password", pwd);
                paramsMap.put("isDirect",isDirect);
                // The headers are derived after the last put. Any field added below this line
                // would reach the body but would be left out of the header computation.
                Map<String, String> headerMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return mMicroPayService.transfer(headerMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * 微支付</br>
     * 此接口用获取各币种转账限额
     */
    public LiveData<Resource<TransferAmountLimit>> transferAmountLimit( ) {
        return new NetworkMicroOnlyResource<TransferAmountLimit, MicroResult<TransferAmountLimit>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<TransferAmountLimit>> createCall() {
                // This query has no parameters, so no map, headers or form body are built.
                return mMicroPayService.transferAmountLimit();
            }
        }.asLiveData();
    }


    /**
     * 转账详情
     */
    public LiveData<Resource<TransferDetailBean>> transferDetail(String transferId ) {
        return new NetworkMicroOnlyResource<TransferDetailBean, MicroResult<TransferDetailBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<TransferDetailBean>> createCall() {
                // Only transferId is sent, and it is used for both the header map and the form
                // body.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("transferId", transferId);
                Map<String, String> headerMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return mMicroPayService.transferDetail(headerMap,RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * 确认收款
     */
    public LiveData<Resource<TransferBean>> transferReceive(String transferId, String password) {
        return new NetworkMicroOnlyResource<TransferBean, MicroResult<TransferBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<TransferBean>> createCall() {
                // As in transferDetail, the map holds only transferId, so the receipt request
                // carries that single field in its headers and body.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("transferId", transferId);
                Map<String, String> headerMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return mMicroPayService.transferReceive(headerMap,RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }
}
