package com.calridex.microkernel.shortvideo.net;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The wallet endpoint the short video screens pay gifts through (ShortVideoTask.walletService).
 */
public interface ShortVideoWalletService {

    /** 短视频送礼物 */
    @POST("wallet/shortvideo/gift")
    LiveData<MicroResult<GiftResult>> sendShortVideoGift(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
