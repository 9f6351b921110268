/*
 * Wraps an SDK SplashAD in the base splash adapter and maps its callbacks onto the bidding
 * listener given to the constructor. loadAd only fetches the ad. renderAD reports success at once,
 * and showAd sends a win notification with the stored price and then draws the ad into the
 * container it is given. The splashLoaded flag is shared between onADLoaded and onNoAD: the first
 * result decides bidding success or failure, and any later no-ad error is reported as a show
 * failure. getPrice returns the SDK's eCPM, or -1 when it cannot be read.
 */
package cn.evvitra.ad.inland.gdt;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterSplash;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 开屏适配器
 */
public final class GdSplashAdapter extends EvvitraBaseAdAdapterSplash {
    /**
     * 是否已收到加载结果，之后的错误按展示失败回调
     */
    public boolean splashLoaded = false;
    /**
     * Set to null by destroy; loadAd then does nothing, and showAd reports the generic show error.
     */
    public SplashAD splashAD;

    public GdSplashAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        LogEvvitra.e(LogMessageBuilder.create("EvvitraGdSplash:getSlotID=").append(slotID).append(" width=").append(widthPx).append(" height=")
                .append(heightPx).toString());
        // The flag is reset before the listener exists, so each new adapter starts in the
        // not-loaded state.
        splashLoaded = false;
        SplashADListener splashADListener = new SplashADListener() {

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogEvvitra.e("EvvitraGdSplash onADLoaded isWinPrice=");
                markLoaded(GdSplashAdapter.this);
                // The price is stored in the inherited field here because showAd reads it for the
                // win notification; a failed read stores -1.
                price = getPrice();
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                LogEvvitra.e("EvvitraGdSplash onNoAD:");
                int errorCode = -1;
                String errorMessage = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMessage = error.getErrorMsg();
                    LogEvvitra.e("EvvitraGdSplash onNoAD:code="
                            + errorCode + " error=" + errorMessage);
                }
                LogEvvitra.e(LogMessageBuilder.create("EvvitraGdSplash onNoAD isWinPrice=")
                        .append(isWinPrice()).append(" isLoad=").append(isLoaded(GdSplashAdapter.this)).toString());
                // For example, an onNoAD before onADLoaded gives onAdBiddingFailure and marks the
                // adapter as loaded, so a later onNoAD gives onAdShowFailure.
                if (!isLoaded(GdSplashAdapter.this)) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(errorCode, errorMessage);
                    }
                    markLoaded(GdSplashAdapter.this);
                } else {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdShowFailure(errorCode, errorMessage);
                    }
                }
            }

            @Override
            public void onADClicked() {
                LogEvvitra.e("EvvitraGdSplash onADClicked");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onADTick(long l) {
                LogEvvitra.e("EvvitraGdSplash onADTick l=" + l);
            }

            @Override
            public void onADExposure() {
                LogEvvitra.e("EvvitraGdSplash onExposure");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onADDismissed() {
                LogEvvitra.e("EvvitraGdSplash onADDismissed");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onADPresent() {
                LogEvvitra.e("EvvitraGdSplash onADPresent");
            }
        };
        // Only the ad object is created here; loadAd starts the fetch.
        splashAD = new SplashAD(context, slotID, splashADListener, 0);
        LogEvvitra.e("EvvitraGdSplash:");
    }

    /**
     * 渲染
     */
    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraGdSplash renderAD=");
        // Success is reported with a null view and no validity check; validity is checked only in
        // showAd.
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdRenderSuccess(null);
        }
    }

    @Override
    public int getPrice() {
        // The -1 default is returned when the ad object is null or getECPM throws.
        int adPrice = -1;
        if (splashAD != null) {
            try {
                LogEvvitra.e("EvvitraGdSplash getPrice getECPM()=" + splashAD.getECPM());
                adPrice = splashAD.getECPM();
            } catch (Exception e) {
                LogEvvitra.e(LogMessageBuilder.create("EvvitraGdSplash getPrice Exception:")
                        .append(e.getMessage()).toString());
            }
            LogEvvitra.e("EvvitraGdSplash getPrice price=" + adPrice);
        }
        return adPrice;
    }

    public static boolean isLoaded(GdSplashAdapter adapter) {
        return adapter.splashLoaded;
    }

    public static void markLoaded(GdSplashAdapter adapter) {
        adapter.splashLoaded = true;
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Only the reference is dropped; no SDK teardown call is made here.
        if (splashAD != null) {
            splashAD = null;
        }
    }

    /**
     * 加载开屏广告
     */
    @Override
    public void loadAd() {
        super.loadAd();
        LogEvvitra.e("EvvitraGdSplash loadAd:");
        if (splashAD != null) {
            // This call fetches the ad without displaying it; display happens later through showAd
            // with a container.
            splashAD.fetchAdOnly();
        }
    }


    /**
     * 展示广告
     *
     * @param adView 广告容器
     */
    @Override
    public void showAd(ViewGroup adView) {
        LogEvvitra.e("EvvitraGdSplash showAd");
        // All three conditions must hold, so a null container also ends in the generic show
        // failure.
        if (splashAD != null && adView != null && splashAD.isValid()) {
            LogEvvitra.e(LogMessageBuilder.create("EvvitraGdSplash showAd adView  splashAD.isValid()=")
                    .append(splashAD.isValid()).toString());
            Map<String, Object> demandExt = new HashMap<>();
            // The price stored by onADLoaded is sent under "expectCostPrice" before the ad is
            // drawn into the container.
            demandExt.put("expectCostPrice", price);
            splashAD.sendWinNotification(demandExt);
            splashAD.showAd(adView);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage()
                );
            }
        }
    }
}
