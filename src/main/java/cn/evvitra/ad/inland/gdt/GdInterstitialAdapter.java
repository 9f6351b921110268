/*
 * Wraps the SDK's UnifiedInterstitialAD so it can act as a bidding interstitial adapter. The
 * constructor creates the ad for slotID and registers a listener that turns SDK events into calls
 * on the bidding listener. loadAd starts the load; onADReceive reads the eCPM into price and
 * reports bidding success. renderAD then reports a render result from the base load status and the
 * ad's validity, and showAd sends a win notification carrying price before showing. The adReceived
 * flag, shared by the callbacks, decides how a later onNoAD is reported.
 */
package cn.evvitra.ad.inland.gdt;

import android.app.Activity;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterInterstitial;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通插屏适配
 */
public final class GdInterstitialAdapter extends EvvitraBaseAdAdapterInterstitial {
    private UnifiedInterstitialAD interstitialAd;
    /**
     * True only when the config's screen type is 0; it selects the full-screen pair
     * loadFullScreenAD/showFullScreenAD, otherwise loadAD/show.
     */
    private boolean fullScreen = false;
    /**
     * Set by the first onADReceive or the first onNoAD; once true, any further onNoAD is reported
     * as a show failure instead of a bidding failure.
     */
    private boolean adReceived = false;

    public GdInterstitialAdapter(Activity activity, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(activity, evvitraAdapterADConfig, evvitraBiddingListener);
        if (evvitraAdapterADConfig != null) {
            // With a null config, fullScreen stays false and the ordinary interstitial path is
            // used.
            fullScreen = evvitraAdapterADConfig.getScreenType() == 0;
            LogEvvitra.e("EvvitraGdInterstitial: evvitraAdapterADConfig.getStyle()=" + evvitraAdapterADConfig.getScreenType());
        }
        adReceived = false;
        interstitialAd = new UnifiedInterstitialAD(activity, slotID, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogEvvitra.e("EvvitraGdInterstitial onADReceive ");
                // getPrice reads the SDK eCPM; if that throws, the previous price is kept and
                // reported.
                price = getPrice();
                adReceived = true;
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onVideoCached() {
                LogEvvitra.e("EvvitraGdInterstitial onVideoCached ");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogEvvitra.e("EvvitraGdInterstitial onNoAD:");
                // These defaults (-1 and an empty message) are forwarded when the SDK passes a
                // null error.
                int errorCode = -1;
                String error = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    error = adError.getErrorMsg();
                    LogEvvitra.e("EvvitraGdInterstitial onNoAD:code=" + errorCode + " error=" + error);
                }
                LogEvvitra.e("EvvitraGdInterstitial onNoAD isWinPrice=" + isWinPrice() + " isLoad=" + adReceived);
                // Example: onNoAD arriving before any ad was received gives onAdBiddingFailure and
                // sets the flag. A second onNoAD, or one after onADReceive, gives onAdShowFailure.
                if (!adReceived) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(errorCode, error);
                    }
                    adReceived = true;
                } else {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdShowFailure(errorCode, error);
                    }
                }
            }

            @Override
            public void onADOpened() {
                LogEvvitra.e("EvvitraGdInterstitial onADOpened ");
            }

            @Override
            public void onADExposure() {
                LogEvvitra.e("EvvitraGdInterstitial onExposure");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                LogEvvitra.e("EvvitraGdInterstitial onADClicked");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onADLeftApplication() {
                LogEvvitra.e("EvvitraGdInterstitial onADLeftApplication ");
            }

            @Override
            public void onADClosed() {
                LogEvvitra.e("EvvitraGdInterstitial onADDismissed");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onRenderSuccess() {
                LogEvvitra.e("EvvitraGdInterstitial onRenderSuccess isWinPrice=" + isWinPrice());
                // The render-success callback is forwarded only when the base class check allows
                // it; renderAD can also report success on its own path.
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                }
            }

            @Override
            public void onRenderFail() {
                LogEvvitra.e("EvvitraGdInterstitial onRenderFail isWinPrice=" + isWinPrice());
                // The same gate applies to failures, checked with the fixed code -1 and message
                // "onRenderFail".
                if (isAdRenderFailureCallback(-1, "onRenderFail")) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(-1, "onRenderFail");
                    }
                }
            }
        });
        // Video lifecycle events go to a listener that only logs them.
        interstitialAd.setMediaListener(new GdInterstitialMediaListener());
        LogEvvitra.e("EvvitraGdInterstitial:");
    }

    @Override
    public int getPrice() {
        if (interstitialAd != null) {
            try {
                LogEvvitra.e("EvvitraGdInterstitial getPrice getECPM()=" + interstitialAd.getECPM());
                price = interstitialAd.getECPM();
            } catch (Exception e) {
                LogEvvitra.e("EvvitraGdInterstitial getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraGdInterstitial getPrice price=" + price);
            return price;
        }
        return price;
    }

    @Override
    public void loadAd() {
        // The base loadAd runs before the SDK load starts.
        super.loadAd();
        LogEvvitra.e("EvvitraGdInterstitial loadAd:" + fullScreen);
        if (fullScreen) {
            interstitialAd.loadFullScreenAD();
        } else {
            interstitialAd.loadAD();
        }
    }

    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraGdInterstitial renderAD isHaveLoadStatus()=" + isHaveLoadStatus());
        // With no load status recorded by the base class, nothing is reported.
        if (isHaveLoadStatus()) {
            // A recorded load error is turned into a render failure using the stored code and
            // message.
            if (isLoadStatusError()) {
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                LogEvvitra.e("EvvitraGdInterstitial renderAD isBid=" + isBid);
                LiteAbstractAD ad = interstitialAd;
                // A null ad (after destroy) or one the SDK reports as no longer valid gives the
                // generic render error.
                if (ad != null && ad.isValid()) {
                    LogEvvitra.e("EvvitraGdInterstitial renderAD onAdRenderSuccess=");
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                } else {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field makes later showAd calls report a show failure and getPrice
            // return the stored price.
            interstitialAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        LogEvvitra.e("EvvitraGdInterstitial showAd");
        // An invalid or destroyed ad is never shown; the generic show error is reported instead.
        if (interstitialAd != null && interstitialAd.isValid()){
            Map<String, Object> objectMap = new HashMap<>();
            // The stored price is sent under the key "expectCostPrice" as the win notification,
            // before the ad is displayed.
            objectMap.put("expectCostPrice", price);
            interstitialAd.sendWinNotification(objectMap);
            // Uses the same fullScreen choice as loadAd, so the show call matches how the ad was
            // loaded.
            if (fullScreen) {
                interstitialAd.showFullScreenAD(activity);
            } else {
                interstitialAd.show();
            }
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
