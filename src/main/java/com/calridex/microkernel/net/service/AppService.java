package com.calridex.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.common.BQYKeys;
import com.calridex.microkernel.model.AdConfig;
import com.calridex.microkernel.model.BottomMenu;
import com.calridex.microkernel.model.ChatRoomResult;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.SignTip;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.model.VersionInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * App-wide configuration: agreement URLs, ad switches, version check, menus and keys.
 */
public interface AppService {
    /**
     * 广告配置
     *
     * @param platform "android"
     */
    @GET("api/app/ad_config")
    LiveData<MicroResult<AdConfig>> getAdConfig(@Query("platform") String platform);

    /**
     * 表情云的 key
     */
    @GET("api/app/bqy_keys")
    LiveData<MicroResult<BQYKeys>> getBQYAppKeys();

    /**
     * 底部菜单
     */
    @GET("api/app/bottom_menu")
    LiveData<MicroResult<BottomMenu>> getBottomMenuInfo();

    /**
     * 币种说明
     */
    @GET("api/app/currency_desc")
    LiveData<MicroResult<List<CurrencyDesc>>> getCurrencyDesc();

    /**
     * 发现页聊天室
     */
    @GET("misc/demo_square")
    LiveData<Result<List<ChatRoomResult>>> getDiscoveryChatRoom();

    /**
     * 版本检查
     *
     * @param channel 发布渠道
     */
    @GET("api/app/version")
    LiveData<MicroResult<VersionInfo>> getNewVersion(@Query("channel") String channel);

    /**
     * 签到提示
     */
    @GET("api/app/sign_tip")
    LiveData<MicroResult<SignTip>> getSignTip();

    /**
     * 用户协议、隐私政策等协议地址
     */
    @GET("api/app/terms_url")
    LiveData<MicroResult<List<TermsUrl>>> getTermsUrl();
}
