package com.calridex.microkernel;

import android.content.Context;
import android.content.Intent;

import com.calridex.microkernel.common.BaseApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The application. Its start stays light: the SDKs that collect device data are started by
 * SDKUtils.initSDKAfterUserAgreeTerms once the user has agreed to the terms (SplashActivity).
 */
public class MicroKernelApp extends BaseApplication {

    private static MicroKernelApp appInstance;

    static {
        // the refresh layouts that declare no header or footer get these: without one they never refresh or load more
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
    }

    public static MicroKernelApp getApplication() {
        return appInstance;
    }

    /**
     * Starts the app again from its launcher activity in a new task and ends this process.
     */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
