/*
 * Stand-in for the Evvitra ad SDK's splash ad (cn.evvitra.ad.inland, not served): there is no ad
 * network here, so loadAd answers "no ad" through onAdLoadFailure, posted on the main thread the
 * way an SDK callback arrives.
 */
package cn.evvitra.ad.inland.core.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EvvitraSlotConfig slotConfig;
    private EvvitraSplashListener listener;
    private boolean destroyed;

    public EvvitraSplashAd(Activity activity, EvvitraSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setEvvitraSplashListener(EvvitraSplashListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoadFailure(new EvvitraAdError(EvvitraAdError.CODE_NO_AD,
                        "no ad for slot " + slotConfig.getSlotID()));
            }
        });
    }

    public void notifyWinPrice() {
    }

    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFailure(new EvvitraAdError(EvvitraAdError.CODE_NO_AD, "no ad loaded"));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
