package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;

import java.util.Map;

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Unlike LiveApiService, paths here start with comlive and purchases carry a check map in the
 * headers.
 */
public interface ComLiveService {

    /**
     * The map is sent as headers and the request body is passed through untouched, so it must
     * already be encoded.
     */
    @o_2("comlive/LiveActivate/liveActivatePay")
    LiveData<MicroResult<Void>> buyLiveVip(@j_2 Map<String, String> aPICheckParams, @a RequestBody req);

    @f_2("comlive/LiveActivate/liveUserMealInfo")
    LiveData<MicroResult<LiveVipInfo>> getLiveVipBuyInfo();
}
