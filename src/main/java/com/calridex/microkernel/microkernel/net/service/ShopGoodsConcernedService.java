package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.favSpuBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Endpoints for following and unfollowing mall goods. Every write call sends a header map plus a
 * raw request body, so the caller builds the JSON itself; the list call pages through query
 * parameters.
 */
public interface ShopGoodsConcernedService {


    /**
     * 取消关注
     */
    @o_2("mall/mine/favSpuDel")
    LiveData<MicroResult> postMineFavSpuDel(@j_2 Map<String, String> paMap, @a RequestBody body);

    /**
     * 关注
     */
    @o_2("mall/mine/favSpuAdd")
    LiveData<MicroResult> postMineFavSpuAdd(@j_2 Map<String, String> paMap, @a RequestBody body);

    /**
     * 批量关注
     */
    @o_2("mall/mine/favSpuAddForBatch")
    LiveData<MicroResult> postMineFavSpuAddMulti(@j_2 Map<String, String> paMap, @a RequestBody body);

    /**
     * 关注商品列表
     */
    @f_2("mall/mine/favSpuList")
    LiveData<MicroResult<List<favSpuBean>>> getMineFavSpulist(@t("page") String page, @t("pageSize") String pageSize);
}
