/*
 * Starts the Pangle SDK for the ad adapters. initSdk calls TTAdSdk.init with the config's app id
 * and then TTAdSdk.start, and passes the asynchronous result to the callback. The volatile
 * initialized flag makes later calls report success immediately. It is set only when the manager's
 * isInitPlatformEach() is false, so otherwise every call runs init and start again. Any Throwable
 * caught on the calling path becomes onFail with its message.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Application;

import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Initializes the Pangle (CSJ) SDK */
public final class CsSdkInitializer {

    // Shared instance
    public static volatile CsSdkInitializer instance;

    /**
     * Becomes true only after a successful start while isInitPlatformEach() is false, and is reset
     * on a start failure. It is volatile so that a write from the SDK callback is seen by later
     * callers.
     */
    public volatile boolean initialized;

    /**
     * Initialize sdk
     *
     * @param application Global context
     * @param callback Initialize listening callback
     */
    public void initSdk(
            Application application,
            EvvitraAdapterInitConfig evvitraAdapterADConfig,
            EvvitraMediaInitCallback callback) {
        try {
            // When already initialized the method reports success to the callback right away.
            if (!initialized) { // uninitialized
                // A null config fails at once through the callback without touching the SDK.
                if (evvitraAdapterADConfig != null) {
                    LogEvvitra.e(
                            "EvvitraCSSDk getAppId() ="
                                    + evvitraAdapterADConfig.getAppId()
                                    + " isEnableLog="
                                    + EvvitraSDkManager.getInstance().isEnableLog());
                    // The app id is passed on without any check. init is configured with
                    // multi-process support turned off, and start must follow it.
                    String SDK_APPID = evvitraAdapterADConfig.getAppId();
                    // Initializing the Pangle SDK using the app id
                    TTAdSdk.init(
                            application,
                            new TTAdConfig.Builder()
                                    .appId(SDK_APPID)
                                    .supportMultiProcess(false)
                                    .build());

                    // The callback is notified from these SDK callbacks, not when initSdk returns.
                    TTAdSdk.start(
                            new TTAdSdk.Callback() {
                                @Override
                                public void success() {
                                    LogEvvitra.e("EvvitraCSSDk onInitSuccess ");
                                    // When the platform is set to initialize on each call, the
                                    // flag stays false, so the next initSdk repeats init and
                                    // start.
                                    if (!EvvitraSDkManager.getInstance().isInitPlatformEach()) {
                                        initialized = true;
                                    }
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                }

                                @Override
                                public void fail(int code, String msg) {
                                    // Clearing the flag on failure lets a later initSdk call try
                                    // again from scratch.
                                    initialized = false;
                                    if (callback != null) {
                                        callback.onFail("code=" + code + " msg=" + msg);
                                    }
                                    LogEvvitra.e(
                                            "EvvitraCSSDk onInitFailure code="
                                                    + code
                                                    + " msg="
                                                    + msg);
                                }
                            });
                } else {
                    LogEvvitra.e("EvvitraCSSDk evvitraAdapterADConfig is null");
                    if (callback != null) {
                        callback.onFail("evvitraAdapterADConfig is null");
                    }
                }
            } else if (callback != null) {
                callback.onSuccess();
            }
        } catch (Throwable e) {
            // getMessage() may be null, and that null is passed to onFail as it is.
            LogEvvitra.e("EvvitraCSSDk initSDK Throwable=" + e.getMessage());
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
        }
    }
}
