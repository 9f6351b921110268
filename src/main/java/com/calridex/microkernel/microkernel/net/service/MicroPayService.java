/*
 * Declares the Retrofit endpoints for wallet transfers: reading the amount limit, sending a
 * transfer, receiving one and fetching its detail. The three POSTs take a caller-built RequestBody
 * plus a header map, and each reply arrives as MicroResult in LiveData.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferAmountLimit;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferBean;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferDetailBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * transfer and transferReceive both parse their replies into TransferBean, while transferDetail
 * returns TransferDetailBean. Retrofit rejects a null header map on any of the three.
 */
public interface MicroPayService {

    /**
     * 转账金额限制
     * */
    @GET("user/wallet/transferamountlimit")
    LiveData<MicroResult<TransferAmountLimit>> transferAmountLimit();

    /**
     * 转账
     * */
    @POST("user/wallet/transferout")
    LiveData<MicroResult<TransferBean>> transfer(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 领取转账
     * */
    @POST("user/wallet/transferreceive")
    LiveData<MicroResult<TransferBean>> transferReceive(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 转账详情
     * */
    @POST("user/wallet/transferdetail")
    LiveData<MicroResult<TransferDetailBean>> transferDetail(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);
}
