/*
 * Initialises the ad SDK with the app id from the adapter init config and reports the result to an
 * optional callback. The initialized flag makes repeat calls succeed at once, but it is set only
 * when the manager is not in per-call init mode. With isInitPlatformEach() true, every call runs
 * GDTAdSdk.init again. A null config or any Throwable reports onFail and clears the flag.
 */
package cn.evvitra.ad.inland.gdt;

import android.app.Application;

import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdSdkInitializer {
    public static volatile GdSdkInitializer instance;

    /**
     * Volatile so that a success recorded on one thread is seen by init calls made on other
     * threads.
     */
    public volatile boolean initialized;

    public void init(Application applicationContext, EvvitraAdapterInitConfig evvitraAdapterInitConfig, EvvitraMediaInitCallback callback) {
        try {
            // Once initialization has succeeded in "init once" mode, later calls return at once
            // and report success to the callback.
            if (initialized) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            if (evvitraAdapterInitConfig != null) {
                LogEvvitra.e("EvvitraGdSDk onInitSuccess getAppId() =" + evvitraAdapterInitConfig.getAppId() + " isEnableLog=" + EvvitraSDkManager.getInstance().isEnableLog());
                GDTAdSdk.init(applicationContext, evvitraAdapterInitConfig.getAppId());
                // In per-call init mode the flag stays false, so the next call does not take the
                // early return.
                if (!EvvitraSDkManager.getInstance().isInitPlatformEach()) {
                    initialized = true;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                LogEvvitra.e("EvvitraGdSDk evvitraAdapterADConfig is null");
                initialized = false;
                if (callback != null) {
                    callback.onFail("evvitraAdapterADConfig is null");
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also turns errors thrown by the SDK into an onFail call with the
            // throwable's message.
            LogEvvitra.e(LogMessageBuilder.create("EvvitraGdSDk initSDK Throwable=").append(e.getMessage()).toString());
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
            initialized = false;
        }
    }
}
