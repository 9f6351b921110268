/*
 * Loads and renders a single express banner ad through the ByteDance ad SDK for the bidding
 * framework. The constructor builds an AdSlot from the config. loadAd requests a banner and
 * reports bid success or failure to evvitraBiddingListener. renderAD, which EvvitraCsAdapter calls
 * from notifyBannerWinPrice, renders the held ad and forwards click, show, render and dislike
 * events. expressAd is the state carried between these calls, so loadAd must succeed before
 * renderAD can do more than report failure; destroy releases the ad.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.view.View;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterBanner;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 穿山甲 banner广告
 */
public final class CsBannerAdapter extends EvvitraBaseAdAdapterBanner {

    /**
     * Kept only to pass to setDislikeCallback during renderAD.
     */
    private Activity activity;
    private TTAdNative adNative;
    /**
     * Latest banner returned by the SDK; null until the first successful load.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Built once in the constructor and reused by every loadAd; stays null when the config is
     * null.
     */
    private AdSlot adSlot;

    public CsBannerAdapter(Activity activity, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(activity, evvitraADConfig, evvitraBiddingListener);
        this.activity = activity;
        // One TTAdNative per adapter instance, created from the given activity.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        if (evvitraADConfig != null) {
            LogEvvitra.e("EvvitraCSBanner:" + "getSlotID=" + evvitraADConfig.getSlotID() + " width=" + evvitraADConfig.getWidth() + " height=" + evvitraADConfig.getHeight());
            int width = (int) evvitraADConfig.getWidth();
            int height = (int) evvitraADConfig.getHeight();
            // A zero width or height falls back to 300 by 75, checked after the int cast drops any
            // fractional part. For example, a 0 x 0 config gives 300 x 75 and a 320 x 0 config
            // gives 320 x 75.
            if (width == 0) {
                width = 300;
            }
            if (height == 0) {
                height = 75;
            }
            // Asks for exactly one ad with a normal load type, which is why the load callback
            // reads only the first list entry.
            adSlot = new AdSlot.Builder()
                    .setCodeId(evvitraADConfig.getSlotID())
                    .setExpressViewAcceptedSize(width, height)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setAdCount(1)
                    .build();
        }
        LogEvvitra.e("EvvitraCSBanner:");
    }


    @Override
    public int getPrice() {
        // The bid is the base class's floor price truncated to int, e.g. 12.8 becomes 12; no price
        // is read from the loaded ad.
        return (int) bidFloorPrice;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // The request is asynchronous: loadAd returns at once and the bid result arrives later in
        // one of these two callbacks.
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogEvvitra.e("EvvitraCSBanner onLoadFailure:code=" + code + " error=" + message);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                if (list != null && list.size() > 0) {
                    // An ad from an earlier loadAd on this adapter is destroyed before being
                    // replaced, so only one is held at a time.
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = list.get(0);
                    // A null first entry leaves expressAd null and is reported as bid failure -1.
                    if (expressAd != null) {
                        LogEvvitra.e("EvvitraCSBanner onAdBiddingSuccess:getPrice()=" + getPrice());
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdBiddingSuccess(getPrice());
                        }
                    } else {
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdBiddingFailure(-1, "ad object is null");
                        }
                    }
                } else {
                    // A null or empty list is also a bid failure with code -1.
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(-1, "ad list is empty");
                    }
                }
            }
        });
    }

    /**
     * render() is started here, and its outcome reaches evvitraBiddingListener through the
     * interaction listener below. Clicks map to onAdClick, shows to onAdExposure.
     */
    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraCSBanner renderAD:");
        // Without a loaded ad nothing is rendered, and the caller gets render failure -1 instead.
        if (expressAd != null) {
            expressAd.render();
            LogEvvitra.e("EvvitraCSBanner setExpressInteractionListener:");
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    LogEvvitra.e("EvvitraCSBanner onAdClicked:");
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdClick();
                    }
                }

                @Override
                public void onAdShow(View view, int i) {
                    LogEvvitra.e("EvvitraCSBanner onAdShow:");
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdExposure();
                    }
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    LogEvvitra.e("EvvitraCSBanner onRenderFail:code=" + i + " s=" + s);

                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(i, s);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    LogEvvitra.e("EvvitraCSBanner onRenderSuccess:");
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(view);
                    }
                }
            });
            // Picking a dislike reason is reported as onAdClose; the dialog's show and cancel
            // events only log.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    LogEvvitra.e("EvvitraCSBanner onSelected:");

                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdClose();
                    }
                }

                @Override
                public void onShow() {
                    LogEvvitra.e("EvvitraCSBanner onShow:");

                }

                @Override
                public void onCancel() {
                    LogEvvitra.e("EvvitraCSBanner onCancel:");

                }
            });
        } else {
            LogEvvitra.e("EvvitraCSBanner " + "请先加载广告或等待广告加载完毕后再展示广告");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(-1, "ad is not load");
            }
        }
    }

    /**
     * Destroys the held ad but, unlike CsFeedAdapter.destroy, keeps the reference in expressAd.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
