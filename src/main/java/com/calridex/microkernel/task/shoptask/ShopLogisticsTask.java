/*
 * Fetches logistics tracking data for a single order through ShopLogisticsService, returning it as
 * LiveData of a Resource via NetworkMicroOnlyResource. The service proxy comes from the mall
 * client singleton in the constructor.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.LogisticsDataBean;
import com.calridex.microkernel.microkernel.net.service.ShopLogisticsService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.Map;

public class ShopLogisticsTask {
    private static final String TAG = "ShopLogisticsTask";
    private Context mContext;
    private ShopLogisticsService shopLogisticsService;

    public ShopLogisticsTask(Context context) {
        this.mContext = context;
        this.shopLogisticsService = HttpClientManagerMall.getInstance(context).getClient().createService(ShopLogisticsService.class);
    }

    public LiveData<Resource<LogisticsDataBean>> orderLogistics(final String orderNumber) {
        return new NetworkMicroOnlyResource<LogisticsDataBean, MicroResult<LogisticsDataBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<LogisticsDataBean>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("orderNumber", orderNumber);
                // orderNumber is put in paramsMap before the header map is derived, so that single
                // entry is given to both the encrypted header derivation and the form body.
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopLogisticsService.orderLogistics(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }
}
