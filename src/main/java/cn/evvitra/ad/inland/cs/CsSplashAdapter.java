/*
 * Adapts the openadsdk splash ad to the bidding flow. The constructor builds a preload AdSlot
 * sized from the inherited widthPx and heightPx. loadAd requests one splash ad with a timeout of
 * 3500 and maps its load, render and interaction events onto evvitraBiddingListener. showAd places
 * the loaded ad's view into a container. The splashAd field carries the ad from loadAd to showAd,
 * and renderAD only replays the load status that the base class holds.
 */
package cn.evvitra.ad.inland.cs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterSplash;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 描述：穿山甲开屏广告
 */
public final class CsSplashAdapter extends EvvitraBaseAdAdapterSplash {
    /**
     * Created once in the constructor and used only by loadAd, which issues no request when this
     * is null.
     */
    public TTAdNative adNative;//广告
    public AdSlot adSlot;//广告位
    /**
     * Set on every load success, including a null ad, and read by showAd.
     */
    public CSJSplashAd splashAd;//开屏广告

    /**
     * 构造
     *
     * @param context              上下文
     * @param evvitraAdapterADConfig 广告配置
     * @param evvitraBiddingListener 广告回调
     */
    public CsSplashAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        final String TAG = "EvvitraCSSplash:";
        // slotID, widthPx and heightPx are inherited fields that are only logged here. The slot
        // itself reads the ID from the config directly.
        LogEvvitra.e(TAG + "getSlotID=" + slotID + " width=" + widthPx + " height=" + heightPx);
        // Requires a non-null config, because getSlotID is called on it here without a check. The
        // width and height are cast to int, so 1079.6 px becomes 1079.
        adSlot = new AdSlot.Builder()
                .setCodeId(evvitraAdapterADConfig.getSlotID()) //广告位id
                .setImageAcceptedSize((int) widthPx, (int) heightPx) //期望的图片尺寸
                .setAdLoadType(TTAdLoadType.PRELOAD) //预加载
                .setAdCount(1)
                .build();
        LogEvvitra.e(TAG);
    }

    @Override
    public int getPrice() {
        // Reports the base class floor price cast to int, which drops any fraction, as the reward
        // adapter does.
        return (int) this.bidFloorPrice;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        final String TAG = "EvvitraCSSplash loadAd:";
        LogEvvitra.e(TAG);
        // With no adNative, no request is made and the listener receives no callback.
        if (adNative != null) {
            adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                    // The ad is stored before the null check, so a null ad clears any earlier one,
                    // and showAd then reports a show failure.
                    setSplashAd(ad);
                    if (ad != null) {
                        // The reported bid is the floor price, not a value taken from the ad.
                        int price = getPrice();
                        LogEvvitra.e("EvvitraCSSplash onLoadSuccess price=" + price);
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdBiddingSuccess(price);
                        }

                        // Interaction callbacks are attached at load success, before render or
                        // show can happen.
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                LogEvvitra.e("EvvitraCSSplash onExposure");
                                if (evvitraBiddingListener != null) {
                                    evvitraBiddingListener.onAdExposure();
                                }
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                LogEvvitra.e("EvvitraCSSplash onClick");
                                if (evvitraBiddingListener != null) {
                                    evvitraBiddingListener.onAdClick();
                                }
                            }

                            // closeType is not forwarded, so every kind of close produces the same
                            // onAdClose.
                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                LogEvvitra.e("EvvitraCSSplash onClose");
                                if (evvitraBiddingListener != null) {
                                    evvitraBiddingListener.onAdClose();
                                }
                            }
                        });

                    }
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    LogEvvitra.e("EvvitraCSSplash onRenderSuccess " + "isWinPrice=");
                    // The base class decides whether this render success is reported. A null
                    // argument is passed because this adapter supplies its view later through
                    // showAd.
                    if (isAdRenderSuccessCallback()) {
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdRenderSuccess(null);
                        }
                    }
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    // A null error leaves code 0 and an empty message, and these are still checked
                    // and possibly reported below.
                    int code = 0;
                    String msg = "";
                    if (error != null) {
                        code = error.getCode();
                        msg = error.getMsg();
                        LogEvvitra.e("EvvitraCSSplash onRenderFailure:" + "code=" + code + " error=" + msg);
                    }
                    LogEvvitra.e("EvvitraCSSplash onRenderFailure:" + "code=" + code + " error=" + msg + " isWinPrice=" + isWinPrice());
                    // The base class decides whether this failure reaches the listener, based on
                    // the code and message.
                    if (isAdRenderFailureCallback(code, msg)) {
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdRenderFailure(code, msg);
                        }
                    }
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    LogEvvitra.e("EvvitraCSSplash onSplashLoadFail:");
                    int code = 0;
                    String msg = "";
                    if (error != null) {
                        code = error.getCode();
                        msg = error.getMsg();
                        LogEvvitra.e("EvvitraCSSplash onRenderFailure:" + "code=" + code + " error=" + msg);
                    }
                    // Load failure is always reported as a bidding failure, as code 0 with an
                    // empty message when error is null.
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(code, msg);
                    }
                }
            }, 3500);//设置开屏广告最大的超时时间
        }
    }

    @Override
    public void renderAD() {
        super.renderAD();
        final String TAG = "EvvitraCSSplash renderAD=";
        final boolean isHaveLoadStatus = isHaveLoadStatus();
        LogEvvitra.e(TAG + isHaveLoadStatus);
        // When no load result exists yet, this method reports nothing.
        if (isHaveLoadStatus) {//已有加载结果
            if (isLoadStatusError()) {
                //---基础的需要自己处理的  渲染失败
                if (evvitraBiddingListener != null) {
                    // The failure uses the code and message saved from the earlier load result.
                    evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
                //---基础的需要自己处理的  渲染失败---结束--
            } else {//加载结果回调成功
                //---基础的通知返回可以渲染成功  那就通知对方调用自己的渲染----开始---
                if (evvitraBiddingListener != null) {
                    // Success is reported from the stored status alone, again with a null
                    // argument.
                    evvitraBiddingListener.onAdRenderSuccess(null);
                }
                //---基础的通知返回可以渲染成功  那就通知对方调用自己的渲染---结束--
            }
        }
    }

    /**
     * Releases nothing, so splashAd keeps its reference after this call.
     */
    @Override
    public void destroy() {

    }

    private void setSplashAd(CSJSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        final String TAG = "EvvitraCSSplash showAd";
        LogEvvitra.e(TAG);
        // Both a loaded ad and a container are needed. If either is null, the else branch reports
        // OTHER_AD_SHOW_ERROR.
        if (splashAd != null && viewGroup != null) {
            LogEvvitra.e(TAG + " adView");
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                // Clearing the container first leaves the splash view as its only child.
                viewGroup.removeAllViews();
                viewGroup.addView(splashView);
            } else {
                if (evvitraBiddingListener != null) {
                    // An ad that returns no view fails with the same OTHER_AD_SHOW_ERROR code and
                    // message.
                    evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
                }
            }
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
