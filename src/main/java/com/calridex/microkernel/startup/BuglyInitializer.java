/*
 * Sets up crash reporting at app startup. It builds a user strategy carrying the installed
 * package's version name and package name, points the reporter at the backend base URL with
 * "bugly" appended, and then starts the reporter with the build's debug-log flag. It lists no
 * dependencies and returns null.
 */
package com.calridex.microkernel.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.calridex.microkernel.BuildConfig;
import com.calridex.microkernel.net.HttpClientManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.List;

/**
 * #Description: Bugly 初始化
 */
public class BuglyInitializer implements Initializer<Void> {
    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        // The application context is used so that the strategy and the SDK get the app-wide
        // context rather than the component that set off startup.
        Context application = context.getApplicationContext();

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // 这里实现SDK初始化，appId替换成你的在Bugly平台申请的appId
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            strategy.setAppVersion(info.versionName);
            strategy.setAppPackageName(info.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the strategy keeps its defaults and initialization
            // still goes ahead.
            e.printStackTrace();
        }
        // Crash reports go to the backend the app's one base-URL setting names (Bugly's own server is not here)
        CrashReport.setServerUrl(HttpClientManager.getBackendUrl() + "bugly");
        // Initialization comes after the server URL is set and takes the filled-in strategy as an
        // argument.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", BuildConfig.MICROKERNEL_DEBUG_LOG, strategy);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
