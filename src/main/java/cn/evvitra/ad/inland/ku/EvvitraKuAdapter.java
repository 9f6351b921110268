/*
 * Bridges the base ad framework to separate splash, interstitial, reward-video, feed and native ad
 * objects, keeping the latest instance of each format in a field. SDK setup goes through one
 * lazily created shared KuSdkInitializer. Each load call builds a fresh ad object and starts
 * loading it. The show and win-price methods act on that stored object, so a format must be loaded
 * first; otherwise the null checks turn those calls into no-ops. destroy releases every stored ad
 * and clears the fields.
 */
package cn.evvitra.ad.inland.ku;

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

public class EvvitraKuAdapter extends BaseAdAdapter {
    /**
     * Each field holds the ad object from the latest load call for its format. A later load
     * overwrites it, and destroy releases it and sets it back to null.
     */
    public SplashAd splashAd;
    public InterstitialAd interstitialAd;
    public RewardVideoAd rewardVideoAd;
    public FeedAd feedAd;
    public NativeAd nativeAd;

    @Override
    public final void initialize(Application application, EvvitraAdapterInitConfig adapterInitConfig,
                           EvvitraMediaInitCallback initCallback) {
        // Lazily create the shared initializer with double-checked locking
        if (KuSdkInitializer.instance == null) {
            synchronized (KuSdkInitializer.class) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating an initializer.
                if (KuSdkInitializer.instance == null) {
                    KuSdkInitializer.instance = new KuSdkInitializer();
                }
            }
        }
        // init runs on every initialize call, including calls made after the shared instance
        // already exists.
        KuSdkInitializer.instance.init(application, adapterInitConfig, initCallback);
    }

    @Override
    public final void destroy() {
        // Clearing each field after destroying it means later show or notify calls skip that
        // format until it is loaded again.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public final String getNetworkName() {
        return null;
    }

    @Override
    public final void loadSplashAD(Context context, EvvitraAdapterADConfig adapterADConfig,
                             EvvitraBiddingListener biddingListener) {
        // showSplashAD and notifySplashWinPrice both work on this field, so this load must run
        // before either of them can do anything.
        splashAd = new SplashAd(context, adapterADConfig, biddingListener);
        splashAd.loadAd();
    }

    @Override
    public final void showSplashAD(ViewGroup container) {
        if (splashAd != null) {
            splashAd.showAd(container);
        }
    }

    @Override
    public final void loadInterstitialAD(Activity context, EvvitraAdapterADConfig adapterADConfig,
                                   EvvitraBiddingListener biddingListener) {
        interstitialAd = new InterstitialAd(context, adapterADConfig, biddingListener);
        interstitialAd.loadAd();
    }

    @Override
    public final void showInterstitialAD(Activity context) {
        // Unlike the splash and reward paths, this call is also skipped when the activity is null.
        if (interstitialAd != null && context != null) {
            interstitialAd.showAd(context);
        }
    }

    @Override
    public final void loadBannerAD(Activity context, EvvitraAdapterADConfig adapterADConfig,
                             EvvitraBiddingListener adListener) {

    }

    @Override
    public final void loadFeedAD(Context context, EvvitraAdapterADConfig adapterADConfig,
                           EvvitraBiddingListener adListener) {
        feedAd = new FeedAd(context, adapterADConfig, adListener);
        feedAd.loadAd();
    }

    @Override
    public final void loadNativeAD(Context context, EvvitraAdapterADConfig adapterADConfig,
                             EvvitraNativeADSourceLoadListener adListener) {
        nativeAd = new NativeAd(context, adapterADConfig, adListener);
        nativeAd.loadAd();
    }

    @Override
    public final void loadRewardVideoAD(Context context, EvvitraAdapterADConfig adapterADConfig,
                                  EvvitraBiddingRewardVideoListener rewardVideoListener) {
        rewardVideoAd = new RewardVideoAd(context, adapterADConfig, rewardVideoListener);
        // Reward video starts through loadRewardVideoAd, not the loadAd used by the other formats.
        rewardVideoAd.loadRewardVideoAd();
    }

    @Override
    public final void showRewardVideoAD(Activity context) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(context);
        }
    }

    @Override
    public final void notifySplashWinPrice(boolean isWin) {
        // renderAD runs whether isWin is true or false. It only needs a splash ad to have been
        // loaded.
        if (splashAd != null) {
            splashAd.renderAD();
        }
    }

    @Override
    public final void notifyInterstitialWinPrice(boolean isWin) {
        if (interstitialAd != null) {
            interstitialAd.renderAD();
        }
    }

    @Override
    public final void notifyBannerWinPrice(boolean isWin) {

    }

    @Override
    public final void notifyFeedWinPrice(boolean isWin) {
        // As with splash, the feed ad renders for either isWin value, as long as it was loaded.
        if (feedAd != null) {
            feedAd.renderAD();
        }
    }

    @Override
    public final void notifyRewardVideoWinPrice(boolean isWin) {
        if (rewardVideoAd != null) {
            // Reward video renders through renderRewardVideoAD, whatever the isWin value.
            rewardVideoAd.renderRewardVideoAD();
        }
    }

}
