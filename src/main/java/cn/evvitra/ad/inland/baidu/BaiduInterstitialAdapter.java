/*
 * Wraps the Baidu express interstitial ad in the base interstitial adapter for a bidding flow. The
 * constructor creates the ad for the slot, installs one listener that turns SDK events into
 * bidding-listener calls, then sets the bid floor and default request parameters. loadAd starts
 * the request; onADLoaded reports the parsed eCPM as the bid, and onAdCacheSuccess or
 * onAdCacheFailed report render results when the base class permits. renderAD replays a recorded
 * load status, and showAd reports the win at the stored price and shows the ad on an activity.
 * destroy releases the SDK ad, after which loading and showing report errors.
 */
package cn.evvitra.ad.inland.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterInterstitial;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;

public final class BaiduInterstitialAdapter extends EvvitraBaseAdAdapterInterstitial {

    /**
     * Created in the constructor and released by destroy; loadAd, showAd, renderAD and getPrice
     * each check it for null.
     */
    public ExpressInterstitialAd interstitialAd;

    public BaiduInterstitialAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        // Built with defaults and applied only after the listener and floor are set; no custom
        // request properties are added here.
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        interstitialAd = new ExpressInterstitialAd(context, slotID);
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {

            @Override
            public void onADLoaded() {//加载成功
                // The price is stored at load so renderAD can log it and showAd can send the same
                // value as the winning bid; -1 means getPrice could not read a level.
                price = getPrice();
                LogEvvitra.e("EvvitraBaInterstitial " + "onInterstitialAdPreLoadSuccess:" + price);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onAdCacheSuccess() {//资源就绪
                // Cached resources count as the render result: success is forwarded only when the
                // inherited isAdRenderSuccessCallback returns true, and no view is passed.
                LogEvvitra.e("EvvitraBaInterstitial " + "onInterstitialAdLoadSuccess: " + " isWinPrice()" + isWinPrice());
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                }
            }

            @Override
            public void onADExposed() {
                LogEvvitra.e("EvvitraBaInterstitial " + "onInterstitialAdShow:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onADExposureFailed() {
                // An exposure failure is only logged; the listener gets no call for it.
                LogEvvitra.e("EvvitraBaInterstitial " + "onInterstitialAdShowError:");
            }

            @Override
            public void onAdClick() {
                LogEvvitra.e("EvvitraBaInterstitial " + "onAdClick:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                LogEvvitra.e("EvvitraBaInterstitial " + "onAdClose:");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onAdFailed(int errorCode, String s) {
                // A load failure is forwarded as a bidding failure with the SDK's own code and
                // message; onNoAd below does the same.
                LogEvvitra.e("EvvitraBASplash " + "onLoadFailure:code= " + " error=" + s);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(errorCode, s);
                }
            }

            @Override
            public void onAdCacheFailed() {//资源加载失败
                LogEvvitra.e("EvvitraBaInterstitial " + "onInterstitialAdLoadError:");
                // A cache failure becomes a render failure with code -1 and an empty message, sent
                // only when the inherited isAdRenderFailureCallback accepts that pair.
                if (isAdRenderFailureCallback(-1, "")) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(-1, "");
                    }
                }
            }

            @Override
            public void onLpClosed() {
                LogEvvitra.e("EvvitraBaInterstitial onLpClosed");
            }

            @Override
            public void onNoAd(int i, String s) {
                LogEvvitra.e("EvvitraBASplash " + "onLoadFailure:code= " + " error=" + s);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingFailure(i, s);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogEvvitra.e("EvvitraBaInterstitial onVideoDownloadSuccess");

            }

            @Override
            public void onVideoDownloadFailed() {
                LogEvvitra.e("EvvitraBaInterstitial onVideoDownloadFailed");
            }

        });
        interstitialAd.setBidFloor((int) bidFloorPrice);
        interstitialAd.setRequestParameters(requestParameters);
    }

    /**
     * 获取eCPM，无法解析时返回-1
     * @return 价格
     */
    @Override
    public int getPrice() {
        // Starts at -1, unlike the feed adapter's 0: a null ad, an empty level or unparsable text
        // leaves -1, so "300" gives 300 while "abc" gives -1.
        int price = -1;
        if(interstitialAd != null){
            try {

                if (!TextUtils.isEmpty(interstitialAd.getECPMLevel())) {
                    price = Integer.parseInt(interstitialAd.getECPMLevel());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraBaInterstitial getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraBaInterstitial getPrice price=" + price);
        }
        return price;
    }

    /**
     * 渲染广告
     */
    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraBaInterstitial renderAD isHaveLoadStatus=" + isHaveLoadStatus() + " isLoadStatusError=" + isLoadStatusError() + " price=" + price);
        // With no recorded load status nothing is reported here; a recorded error is replayed with
        // its stored code and message, and otherwise the result depends on whether the ad is still
        // ready.
        if (isHaveLoadStatus()) {
            if (isLoadStatusError()) {
                if (evvitraBiddingListener == null) {
                    return;
                }
                evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                return;
            }
            // A null ad after destroy, or one the SDK no longer reports ready, gives
            // OTHER_AD_RENDER_ERROR instead of success.
            if (interstitialAd != null && interstitialAd.isReady()) {
                LogEvvitra.e("EvvitraSiInterstitial renderAD onAdRenderSuccess=");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderSuccess(null);
                }
            } else {
                if (evvitraBiddingListener == null) {
                    return;
                }
                evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
            }

        }
    }

    @Override
    public void destroy() {
        if(interstitialAd != null){
            // The SDK object's own destroy() runs before the reference is dropped; afterwards
            // loadAd reports OTHER_AD_IS_DESTROY and showAd reports OTHER_AD_SHOW_ERROR.
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
    @Override
    public void loadAd() {
        super.loadAd();
        LogEvvitra.e("EvvitraBaInterstitial loadAd");
        if(interstitialAd != null){
            // Results come back through the listener installed in the constructor, not through
            // this call.
            interstitialAd.load();
        }else{
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    @Override
    public void showAd(Activity activity){
        LogEvvitra.e("EvvitraBaInterstitial showAd");
        // The ad, its readiness and the activity must all be present; if any is missing the
        // listener gets OTHER_AD_SHOW_ERROR. biddingSuccess is called before show(), using the
        // price stored at load.
        if(interstitialAd != null && interstitialAd.isReady() && activity != null){
            // 竞胜
            interstitialAd.biddingSuccess(String.valueOf(price));
            interstitialAd.show(activity);
            
        }else{
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
