/*
 * Bridges the host's ad framework to the 广点通 SDK by holding one per-format adapter for banner,
 * feed, interstitial, reward video, splash and native ads. A load call builds a fresh format
 * adapter, which reports its bid price to the listener. A later win notification makes that same
 * adapter render. For interstitial, reward video and splash, a separate show call displays it. SDK
 * setup goes through a single process-wide GdSdkInitializer, and destroy releases every held
 * adapter.
 */
package cn.evvitra.ad.inland.gdt;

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

/**
 * 广点通广告适配器
 *
 */
public class EvvitraGdAdapter extends BaseAdAdapter {
    /**
     * Each field holds only the adapter from the most recent load of that format. Win
     * notification, show and destroy act on that instance, and a load call overwrites the
     * reference without destroying the earlier one.
     */
    public GdSplashAdapter splashAdapter;
    public GdBannerAdapter bannerAdapter;
    public GdFeedAdapter feedAdapter;
    public GdInterstitialAdapter interstitialAdapter;
    public GdRewardVideoAdapter rewardVideoAdapter;
    public GdNativeAdapter nativeAdapter;

    /**
     * 初始化广点通sdk
     */
    @Override
    public final void initialize(Application application, EvvitraAdapterInitConfig evvitraAdInitConfig, EvvitraMediaInitCallback callback) {
        // lazily create the shared initializer
        if (GdSdkInitializer.instance == null) {
            // Double-checked creation: the second null test inside the lock stops two threads that
            // both passed the first test from each creating an initializer.
            synchronized (GdSdkInitializer.class) {
                if (GdSdkInitializer.instance == null) {
                    GdSdkInitializer.instance = new GdSdkInitializer();
                }
            }
        }
        // init runs on every initialize call, not only the first, always on the same shared
        // instance.
        GdSdkInitializer.instance.init(application, evvitraAdInitConfig, callback);
    }

    @Override
    public final String getNetworkName() {
        return null;
    }

    /**
     * banner广告加载广告
     *
     * @param activity       上下文
     * @param adConfig       必要参数 ： slotId 广告位id
     * @param biddingListener 加载监听
     */
    @Override
    public final void loadBannerAD(Activity activity, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener biddingListener) {
        // The constructor builds the SDK banner view and registers its callbacks, and loadAd
        // starts the request. The result arrives later through biddingListener, not through a
        // return value.
        bannerAdapter = new GdBannerAdapter(activity, adConfig, biddingListener);
        bannerAdapter.loadAd();
    }

    /**
     * 信息流广告加载广告
     *
     * @param contextNew      上下文
     * @param adConfig       必要参数 ： slotId 广告位id
     * @param biddingListener 加载监听
     */
    @Override
    public final void loadFeedAD(Context contextNew, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener biddingListener) {
        feedAdapter = new GdFeedAdapter(contextNew, adConfig, biddingListener);
        feedAdapter.loadAd();
    }

    /**
     * 插屏广告加载广告
     *
     * @param activity       上下文
     * @param adConfig       必要参数 ： slotId 广告位id
     * @param biddingListener 加载监听
     */
    @Override
    public final void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener biddingListener) {
        interstitialAdapter = new GdInterstitialAdapter(activity, adConfig, biddingListener);
        interstitialAdapter.loadAd();
    }

    /**
     * 原生广告加载广告
     *
     * @param contextNew             上下文
     * @param adConfig               必要参数 ： slotId 广告位id
     * @param biddingListener         加载监听
     */
    @Override
    public final void loadNativeAD(Context contextNew, EvvitraAdapterADConfig adConfig, EvvitraNativeADSourceLoadListener biddingListener) {
        // Native ads are loaded and destroyed here but have no win-notification or show method in
        // this class.
        nativeAdapter = new GdNativeAdapter(contextNew, adConfig, biddingListener);
        nativeAdapter.loadAd();
    }

    /**
     * 激励视频广告加载广告
     *
     * @param context        上下文
     * @param adConfig       必要参数 ： slotId 广告位id
     * @param biddingListener 加载监听
     */
    @Override
    public final void loadRewardVideoAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingRewardVideoListener biddingListener) {
        // Reward video uses its own load and render method names (loadRewardVideoAd and
        // renderRewardVideoAD) instead of the loadAd and renderAD pair used by the other formats.
        rewardVideoAdapter = new GdRewardVideoAdapter(context, adConfig, biddingListener);
        rewardVideoAdapter.loadRewardVideoAd();
    }

    /**
     * 开屏广告加载广告
     *
     * @param context        上下文
     * @param adConfig       必要参数 ： slotId 广告位id
     * @param biddingListener 加载监听
     */
    @Override
    public final void loadSplashAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener biddingListener) {
        splashAdapter = new GdSplashAdapter(context, adConfig, biddingListener);
        splashAdapter.loadAd();
    }

    /**
     * @param b 赢了调用
     */
    @Override
    public final void notifyBannerWinPrice(boolean b) {
        // If no banner was loaded, or destroy has already cleared it, this does nothing and no
        // render callback is sent.
        if (bannerAdapter != null) {
            bannerAdapter.renderAD();
        }
    }

    @Override
    public final void notifyFeedWinPrice(boolean b) {
        if (feedAdapter != null) {
            feedAdapter.renderAD();
        }
    }

    @Override
    public final void notifyInterstitialWinPrice(boolean b) {
        if (interstitialAdapter != null) {
            interstitialAdapter.renderAD();
        }
    }

    @Override
    public final void notifyRewardVideoWinPrice(boolean b) {
        // The reward-video path renders with renderRewardVideoAD, mirroring its separate load
        // method.
        if (rewardVideoAdapter != null) {
            rewardVideoAdapter.renderRewardVideoAD();
        }
    }

    @Override
    public final void notifySplashWinPrice(boolean b) {
        if (splashAdapter != null) {
            splashAdapter.renderAD();
        }
    }

    @Override
    public final void showInterstitialAD(Activity activity) {
        // Showing is only possible after a load. Otherwise the call is silently ignored.
        if (interstitialAdapter != null) {
            interstitialAdapter.showAd(activity);
        }
    }

    @Override
    public final void showRewardVideoAD(Activity activity) {
        if (rewardVideoAdapter != null) {
            rewardVideoAdapter.showRewardVideoAd(activity);
        }
    }

    @Override
    public final void showSplashAD(ViewGroup container) {
        // The splash ad is placed into the caller's container rather than shown from an Activity.
        if (splashAdapter != null) {
            splashAdapter.showAd(container);
        }
    }

    @Override
    public final void destroy() {
        // Each adapter is released and its field nulled, so later notify or show calls become
        // no-ops until a new load creates a fresh adapter.
        if (bannerAdapter != null) {
            bannerAdapter.destroy();
            bannerAdapter = null;
        }
        if (feedAdapter != null) {
            feedAdapter.destroy();
            feedAdapter = null;
        }
        if (interstitialAdapter != null) {
            interstitialAdapter.destroy();
            interstitialAdapter = null;
        }
        if (nativeAdapter != null) {
            nativeAdapter.destroy();
            nativeAdapter = null;
        }
        if (rewardVideoAdapter != null) {
            rewardVideoAdapter.destroy();
            rewardVideoAdapter = null;
        }
        if (splashAdapter != null) {
            splashAdapter.destroy();
            splashAdapter = null;
        }
    }
}
