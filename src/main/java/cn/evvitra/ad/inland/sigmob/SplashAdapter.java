/*
 * Adapts a Sigmob splash ad to the Evvitra splash bidding contract. The constructor creates one
 * WindSplashAD for slotID, and its listener turns SDK events into calls on the bidding listener:
 * load success reports the parsed ecpm as the bid price, and load failure reports a bidding
 * failure. The caller then calls loadAd, renderAD to check readiness, and showAd to send the win
 * notice when bidding and display the ad into a container. destroy drops the SDK object, after
 * which load, render and show each report failure.
 */
package cn.evvitra.ad.inland.sigmob;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterSplash;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Splash ad adapter
 */
public class SplashAdapter extends EvvitraBaseAdAdapterSplash {
    /**
     * Single SDK splash instance used by every method; it is null after destroy.
     */
    public WindSplashAD splashAd;

    public SplashAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);

        // Only the slot id is passed; the other two request arguments are null.
        WindSplashAdRequest wRequest = new WindSplashAdRequest(slotID,
                null,
                null);
        // Unlike the reward video adapter, a full load success here is the bid result, reported
        // with the price from getPrice.
        splashAd = new WindSplashAD(wRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                // The price is kept in the inherited field so showAd can send it in the win
                // notification.
                price = getPrice();
                LogEvvitra.e("EvvitraSISplash onSplashAdLoadSuccess ecpm=" + price);
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                // A null SDK error leaves code 0 and an empty message in the bidding failure.
                int code = 0;
                String errorMsg = "";
                LogEvvitra.e("EvvitraSISplash onLoadFailure:");
                if (error != null) {
                    code = error.getErrorCode();
                    errorMsg = error.getMessage();
                    LogEvvitra.e("EvvitraSISplash onLoadFailure:code=" + code + " error=" + errorMsg);
                }
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdBiddingFailure(code, errorMsg);
                }
            }

            @Override
            public void onSplashAdShow(String placementId) {
                LogEvvitra.e("EvvitraSISplash onExposure");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {
                // Uses the same defaults as load failure: code 0 and an empty message when the SDK
                // error is null.
                int code = 0;
                String errorMsg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    errorMsg = error.getMessage();
                    LogEvvitra.e("EvvitraSISplash onRenderFailure:code=" + code + " error=" + errorMsg);
                }
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdShowFailure(code, errorMsg);
                }
            }

            @Override
            public void onSplashAdClick(String placementId) {
                LogEvvitra.e("EvvitraSISplash onClick");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                // Skip and close both end in onAdClose, so the listener cannot tell them apart.
                LogEvvitra.e("EvvitraSISplash onClose");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClose(String placementId) {
                LogEvvitra.e("EvvitraSISplash onClose");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdClose();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // The null guard makes a second destroy do nothing.
        if (null != splashAd) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * Get price from the ecpm reported by the SDK, -1 if unavailable
     */
    @Override
    public int getPrice() {
        // An ecpm of "80" gives 80. An empty string keeps -1, and a non-integer like "80.5" throws
        // inside parseInt, is caught, and also keeps -1.
        int price = -1;
        if (splashAd != null) {
            try {
                if (!TextUtils.isEmpty(splashAd.getEcpm())) {
                    price = Integer.parseInt(splashAd.getEcpm());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraSISplash getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSISplash getPrice price=" + price);
        }
        return price;
    }

    /**
     * Load splash ad
     */
    @Override
    public void loadAd() {
        // The base load step runs before the SDK request.
        super.loadAd();
        LogEvvitra.e("EvvitraSISplash loadAd");
        if (null != splashAd) {
            LogEvvitra.e("EvvitraSISplash loadAd bidFloorPrice=" + bidFloorPrice);
            // Floor and currency apply only to bidding loads and are set before loadAd; the int
            // cast drops any fraction of bidFloorPrice.
            if (isBid) {
                //Set the bidding floor price declared for this advertisement.
                splashAd.setBidFloor((int) bidFloorPrice);
                //Set the currency type of the media's bid floor price.
                splashAd.setCurrency("CNY");
            }
            splashAd.loadAd();
        } else {
            // With the ad destroyed, the request is answered with the destroyed-ad bidding
            // failure.
            if (null != evvitraBiddingListener) {
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    @Override
    public void renderAD() {
        LogEvvitra.e("EvvitraSISplash renderAD price=" + price + " isBid=" + isBid);
        // Render only checks isReady: a ready ad reports success with a null view, and anything
        // else gets the generic render error.
        if (splashAd != null && splashAd.isReady()) {
            LogEvvitra.e("EvvitraSISplash renderAD onAdRenderSuccess=");
            if (null != evvitraBiddingListener) {
                evvitraBiddingListener.onAdRenderSuccess(null);
            }
        } else {
            if (null != evvitraBiddingListener) {
                evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
            }
        }
    }

    /**
     * Display splash ad
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        LogEvvitra.e("EvvitraSISplash showAd");
        // A null container, a destroyed ad or an ad that is not ready each lead to a show failure
        // instead of display.
        if (null != adContainer && splashAd != null && splashAd.isReady()) {
            LogEvvitra.e("EvvitraSISplash showAd adView isBid=" + isBid);
            // For a bid, the stored price and CNY go out in the win notification and in setBidEcpm
            // before the ad is shown in the container.
            if (isBid) {
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("AUCTION_PRICE", price);
                options.put("CURRENCY", "CNY");
                splashAd.sendWinNotificationWithInfo(options);
                splashAd.setBidEcpm(price);
            }
            splashAd.show(adContainer);
        } else {
            if (null != evvitraBiddingListener) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
