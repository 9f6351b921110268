/*
 * Loads one native express feed ad through the ByteDance ad SDK and bridges its events to the
 * bidding framework. loadAd keeps the first ad and reports either a floor-price bid or a failure
 * to evvitraBiddingListener. renderAD, which EvvitraCsAdapter calls from notifyFeedWinPrice,
 * attaches CsFeedInteractionListener and CsFeedDislikeListener before starting the render. Those
 * listeners read this adapter's evvitraBiddingListener, so render, click, show and close events
 * reach the same listener as the bid result.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterFeed;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 穿山甲 信息流
 */
public final class CsFeedAdapter extends EvvitraBaseAdAdapterFeed {

    private TTAdNative adNative;

    /**
     * Set by a successful load, read by renderAD and cleared by destroy.
     */
    private TTNativeExpressAd expressAd;

    private AdSlot adSlot;

    public CsFeedAdapter(Context context, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraADConfig, evvitraBiddingListener);
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
        if (evvitraADConfig != null) {
            LogEvvitra.e("EvvitraCSFeed:" + "getSlotID=" + evvitraADConfig.getSlotID() + " width=" + evvitraADConfig.getWidth() + " height=" + evvitraADConfig.getHeight());
            // Unlike CsBannerAdapter, the config size is used as is with no default, so a 0 by 0
            // config is sent to the SDK as 0 by 0. adSlot stays null when the config is null.
            adSlot = new AdSlot.Builder()
                    .setCodeId(evvitraADConfig.getSlotID())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    //期望view的大小,单位dp
                    .setExpressViewAcceptedSize((int) evvitraADConfig.getWidth(), (int) evvitraADConfig.getHeight())
                    .setAdCount(1)
                    .build();
        }
        LogEvvitra.e("EvvitraCSFeed:");
    }

    @Override
    public int getPrice() {
        // Floor price from the base class truncated to int; no price is read from the ad.
        return (int) bidFloorPrice;
    }

    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraCSFeed renderAD");
        // With no loaded ad, or after destroy, renderAD does nothing and, unlike the banner,
        // reports no render failure.
        if (expressAd != null) {
            // Listeners are attached before render() so its success or failure callbacks reach the
            // bidding listener.
            expressAd.setExpressInteractionListener(new CsFeedInteractionListener(this));
            // The dislike callback needs an Activity, so it is skipped when the adapter was built
            // with another Context such as an Application.
            if (context instanceof Activity) {
                expressAd.setDislikeCallback((Activity) context, new CsFeedDislikeListener(this));
            }

            //下载类广告(交互类型4)设置下载监听
            if (expressAd.getInteractionType() == 4) {
                expressAd.setDownloadListener(new CsAppDownloadListener());
            }
            expressAd.render();
        }
    }

    @Override
    public void loadAd() {
        super.loadAd();
        LogEvvitra.e("EvvitraCSFeed  loadAd:");
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is kept, matching the ad count of 1 in the slot. A null or
                // empty list becomes the OTHER_AD_IS_EMPTY bid failure.
                if (list != null && list.size() != 0) {
                    expressAd = list.get(0);
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingSuccess(getPrice());
                    }
                } else {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                    }
                }
            }
        });
    }

    /**
     * Destroys the express ad and drops the reference to it; a later renderAD then does nothing.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
