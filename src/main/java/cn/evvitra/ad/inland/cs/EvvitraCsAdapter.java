/*
 * Entry point for the ByteDance ad SDK in this mediation layer. It creates a single shared
 * CsSdkInitializer, passes every initialize call to it, and creates one format adapter per load
 * call. Each load stores the new adapter in a public field and starts loading. The matching
 * notify...WinPrice call later renders that stored adapter, and for interstitial, splash and
 * reward video a show call then displays it, in that order. destroy releases or drops every stored
 * adapter.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;

public class EvvitraCsAdapter extends BaseAdAdapter {
    /**
     * Each field holds only the adapter from the most recent load of that format; a new load
     * replaces it, and later notify and show calls reach only the newest one.
     */
    public CsBannerAdapter bannerAdapter;
    public CsFeedAdapter feedAdapter;
    public InterstitialAdapter interstitialAdapter;
    public NativeAdapter nativeAdapter;
    public CsRewardVideoAdapter rewardVideoAdapter;
    public CsSplashAdapter splashAdapter;

    public EvvitraCsAdapter() {
    }

    @Override
    public void initialize(Application application, EvvitraAdapterInitConfig evvitraInitSDKParamConfig, EvvitraMediaInitCallback evvitraInitListener) {
        // Double-checked locking on the class creates CsSdkInitializer.instance at most once, even
        // if initialize runs on several threads.
        if (CsSdkInitializer.instance == null) {
            synchronized (CsSdkInitializer.class) {
                if (CsSdkInitializer.instance == null) {
                    CsSdkInitializer.instance = new CsSdkInitializer();
                }
            }
        }

        // initSdk runs on every initialize call, not just the first; how repeats are handled is up
        // to CsSdkInitializer.
        CsSdkInitializer.instance.initSdk(application, evvitraInitSDKParamConfig, evvitraInitListener);
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    /**
     * 信息流
     */
    @Override
    public void loadFeedAD(Context context, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        feedAdapter = new CsFeedAdapter(context, evvitraADConfig, evvitraBiddingListener);
        feedAdapter.loadAd();
    }

    /**
     * banner广告
     */
    @Override
    public void loadBannerAD(Activity activity, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        bannerAdapter = new CsBannerAdapter(activity, evvitraADConfig, evvitraBiddingListener);
        bannerAdapter.loadAd();
    }

    /**
     * isSuccess is ignored: a win notice renders the stored feed ad either way, and does nothing
     * when no feed load has happened.
     */
    @Override
    public void notifyFeedWinPrice(boolean isSuccess) {
        if (feedAdapter != null) {
            feedAdapter.renderAD();
        }
    }

    @Override
    public void notifyBannerWinPrice(boolean isSuccess) {
        if (bannerAdapter != null) {
            bannerAdapter.renderAD();
        }
    }

    @Override
    public void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        interstitialAdapter = new InterstitialAdapter(activity, evvitraADConfig, evvitraBiddingListener);
        interstitialAdapter.loadAd();
    }

    @Override
    public void notifyInterstitialWinPrice(boolean isSuccess) {
        if (interstitialAdapter != null) {
            interstitialAdapter.renderAD();
        }
    }

    /**
     * Show calls do nothing when the matching load was never made or destroy has run.
     */
    @Override
    public void showInterstitialAD(Activity activity) {
        if (interstitialAdapter != null) {
            interstitialAdapter.showAd(activity);
        }
    }

    @Override
    public void loadSplashAD(Context activity, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        splashAdapter = new CsSplashAdapter(activity, evvitraADConfig, evvitraBiddingListener);
        splashAdapter.loadAd();
    }

    @Override
    public void notifySplashWinPrice(boolean isSuccess) {
        if (splashAdapter != null) {
            splashAdapter.renderAD();
        }
    }

    @Override
    public void showSplashAD(ViewGroup parentView) {
        if (splashAdapter != null) {
            splashAdapter.showAd(parentView);
        }
    }

    /**
     * Reward video uses its own listener type and the adapter's loadRewardVideoAd,
     * renderRewardVideoAD and showRewardVideoAd methods rather than loadAd, renderAD and showAd.
     */
    @Override
    public void loadRewardVideoAD(Context context, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingRewardVideoListener evvitraBiddingRewardVideoListener) {
        rewardVideoAdapter = new CsRewardVideoAdapter(context, evvitraADConfig, evvitraBiddingRewardVideoListener);
        rewardVideoAdapter.loadRewardVideoAd();
    }

    @Override
    public void notifyRewardVideoWinPrice(boolean isSuccess) {
        if (rewardVideoAdapter != null) {
            rewardVideoAdapter.renderRewardVideoAD();
        }
    }

    @Override
    public void showRewardVideoAD(Activity activity) {
        if (rewardVideoAdapter != null) {
            rewardVideoAdapter.showRewardVideoAd(activity);
        }
    }

    /**
     * Native ads have no win notice or show step here; loading is the only call.
     */
    @Override
    public void loadNativeAD(Context context, EvvitraAdapterADConfig evvitraADConfig, EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener) {
        nativeAdapter = new NativeAdapter(context, evvitraADConfig, evvitraNativeADSourceLoadListener);
        nativeAdapter.loadAd();
    }

    /**
     * Banner, feed and native adapters get destroy(). The interstitial only has its interstitialAd
     * cleared, and the reward video and splash adapters are just dropped. Every field is null
     * afterward, so later notify and show calls do nothing until a new load.
     */
    @Override
    public void destroy() {
        if (bannerAdapter != null) {
            bannerAdapter.destroy();
            bannerAdapter = null;
        }

        if (feedAdapter != null) {
            feedAdapter.destroy();
            feedAdapter = null;
        }

        if (interstitialAdapter != null) {
            interstitialAdapter.interstitialAd = null;
            interstitialAdapter = null;
        }

        if (nativeAdapter != null) {
            nativeAdapter.destroy();
            nativeAdapter = null;
        }

        if (rewardVideoAdapter != null) {
            rewardVideoAdapter = null;
        }

        if (splashAdapter != null) {
            splashAdapter = null;
        }
    }
}
