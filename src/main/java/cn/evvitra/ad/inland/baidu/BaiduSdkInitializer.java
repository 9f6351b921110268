/*
 * Starts the Baidu ad SDK and reports the outcome to an EvvitraMediaInitCallback. On Android 9 and
 * later, initSdk first gives any process other than the main one its own WebView data directory.
 * It then builds a BDAdConfig with the app id and an init listener, applies the privacy switches
 * taken from EvvitraPrivateInfo and EvvitraSDkManager, and calls init. The listener's success and
 * fail methods set initSuccess, which later calls read to decide whether to skip initialising
 * again. Any Throwable raised during setup is turned into onFail with its message.
 */
package cn.evvitra.ad.inland.baidu;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

import java.util.List;

public final class BaiduSdkInitializer {

    /**
     * Volatile so that a value written by one thread is visible to others.
     */
    public volatile static BaiduSdkInitializer instance;
    /**
     * Written from the SDK's init callbacks and read at the start of the next initSdk call;
     * volatile so that read sees the latest value across threads.
     */
    public volatile boolean initSuccess = false;

    public void initSdk(Application application, EvvitraAdapterInitConfig evvitraAdapterInitConfig, final EvvitraMediaInitCallback initCallback) {
        try {
            // A repeat call while initSuccess is true reports success to initCallback right away.
            if (!initSuccess) {
                if (evvitraAdapterInitConfig != null) {
                    // From API 28 on, WebView does not allow several processes to share one data
                    // directory. So any process whose name differs from the package name, which is
                    // the main process name, gets a suffix.
                    if (Build.VERSION.SDK_INT >= 28) {
                        String processName = null;
                        if (application != null) {
                            ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
                            // Finds this process's name by matching its pid in the list of running
                            // processes.
                            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                                if (info.pid == android.os.Process.myPid()) {
                                    processName = info.processName;
                                    break;
                                }
                            }
                        }
                        if (!application.getPackageName().equals(processName)) {
                            WebView.setDataDirectorySuffix(processName);
                        }
                    }
                    LogEvvitra.e("EvvitraBASdk getAppId() =" + evvitraAdapterInitConfig.getAppId() + " isEnableLog=" + EvvitraSDkManager.getInstance().isEnableLog());
                    BDAdConfig config = new BDAdConfig.Builder()
                            //事先设置AppID
                            .setAppsid(evvitraAdapterInitConfig.getAppId())
                            .setDialogParams(new BDDialogParams.Builder()
                                    .setDlDialogType(0)
                                    .setDlDialogAnimStyle(0)
                                    .build())
                            .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                                @Override
                                public void success() {

                                    LogEvvitra.e("EvvitraBASdk onInitSuccess ");
                                    // When the platform is set to initialise each time, the flag
                                    // stays false, so every initSdk call runs the SDK init again.
                                    if (!EvvitraSDkManager.getInstance().isInitPlatformEach()) {
                                        initSuccess = true;
                                    }
                                    if (initCallback != null) {
                                        initCallback.onSuccess();
                                    }
                                }

                                @Override
                                public void fail() {

                                    // Clears the flag so the next initSdk call retries. The
                                    // callback receives a fixed failure string because fail() gets
                                    // no details from the SDK.
                                    initSuccess = false;
                                    if (initCallback != null) {
                                        initCallback.onFail("code" + "=" + "error" + "=" + "fail");
                                    }
                                    LogEvvitra.e("EvvitraBASdk onInitFailure ");

                                }
                            })
                            .setDebug(EvvitraSDkManager.getInstance().isEnableLog())
                            .build(application);
                    //获取DeviceId
                    MobadsPermissionSettings.setPermissionReadDeviceID(EvvitraPrivateInfo.isCanUsePhoneState());
                    // These privacy switches are set before config.init() runs. Device id,
                    // location and app-list access follow EvvitraPrivateInfo, while storage is
                    // always allowed.
                    MobadsPermissionSettings.setPermissionLocation(EvvitraPrivateInfo.isCanUseLocation());
                    MobadsPermissionSettings.setPermissionStorage(true);
                    MobadsPermissionSettings.setPermissionAppList(EvvitraPrivateInfo.isCanReadAppList());
                    // Personalised ads are limited exactly when the manager reports
                    // personalisation as off.
                    MobadsPermissionSettings.setLimitPersonalAds(!EvvitraSDkManager.getInstance().isEnablePersonalizedAdState());
                    // Success or failure is reported later through the listener above, not as a
                    // return value.
                    config.init();
                } else {
                    // Without a config there is no app id, so the call fails at once and never
                    // reaches the SDK.
                    LogEvvitra.e("EvvitraBASdk evvitraAdapterADConfig is null");
                    if (initCallback != null) {
                        initCallback.onFail("evvitraAdapterADConfig is null");
                    }
                }
            } else if (initCallback != null) {
                initCallback.onSuccess();
            }
        } catch (Throwable e) {
            // Any Throwable thrown during the process lookup or SDK setup goes to onFail instead
            // of propagating to the caller.
            LogEvvitra.e("EvvitraBASdk initSDK Throwable=" + e.getMessage());
            if (initCallback != null) {
                initCallback.onFail(e.getMessage());
            }
        }

    }
}
