package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.LogisticsDataBean;

import java.util.Map;

import m.a0.a;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Logistics lookup for an order; the order fields travel in the raw body and the extra values
 * travel as headers from the map.
 */
public interface ShopLogisticsService {

    /**
     * 物流查询
     */
    @o_2("mall/order/Logistics")
    LiveData<MicroResult<LogisticsDataBean>> orderLogistics(@j_2 Map<String, String> paMap, @a RequestBody params);
}
