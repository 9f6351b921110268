package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.model.api.shop.FavShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsOpenShopResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Mall endpoints. The GET calls take query parameters; the POST calls that change state send a
 * check map as headers.
 */
public interface MerchantShopService {
    @f_2("mall/shop/ApplyShopInfo")
    LiveData<MicroResult<ShopInfoBean>> getApplyShopInfo();

    @f_2("mall/shop/IsOpenShop")
    LiveData<MicroResult<IsOpenShopResult>> getIsOpenShop();

    @f_2("mall/shop/ShopInfo")
    LiveData<MicroResult<ShopInfoBean>> getShopInfo(@t("shopId") String shopId);

    @o_2("mall/shop/ApplyShop")
    LiveData<MicroResult<Void>> postShopApply(@j_2 Map<String, String> aPICheckParams, @a ShopApplyParam shopApplyParam);

    /**
     * The body parameter is named shopId but is a raw RequestBody, so the caller encodes the id.
     */
    @o_2("mall/shop/OnlineProducts")
    LiveData<MicroResult<List<SearchProductBean>>> postShopOnlineProducts(@j_2 Map<String, String> aPICheckParams, @a RequestBody shopId);



    /**
     * Here page and pageSize are strings, unlike the integer paging used in other services, and
     * are sent as query values unchanged.
     */
    @f_2("mall/mine/BrowseList")
    LiveData<MicroResult<List<BrowsHistoryBean>>> getMineBorowseList(@t("page") String page,@t("pageSize") String pageSize);

    @f_2("mall/mine/FavShopList")
    LiveData<MicroResult<List<FavShopBean>>> getMineFavShopList(@t("page") String page,@t("pageSize") String pageSize);

    /**
     * Clearing, adding and removing favorites return raw MicroResult; their body lists are built
     * by the caller.
     */
    @o_2("mall/mine/ClearBrowse")
    LiveData<MicroResult> postMineClearBrowse(@j_2 Map<String, String> aPICheckParams, @a RequestBody favlist);

    @o_2("mall/mine/FavShopAdd")
    LiveData<MicroResult> postMineFavShopAdd(@j_2 Map<String, String> aPICheckParams, @a RequestBody shopIdList);

    @o_2("mall/mine/FavShopDel")
    LiveData<MicroResult> postMineFavShopDel(@j_2 Map<String, String> aPICheckParams, @a RequestBody shopIdList);
}
