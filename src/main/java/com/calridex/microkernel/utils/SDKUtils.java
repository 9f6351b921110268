/*
 * Starts the app's internal managers and its third-party components once the user has accepted the
 * terms, in a fixed order. Internal managers and logging come first, then the androidx.startup
 * components. Next the stored device id is read. Last come the AMap privacy flags, the native
 * library load and the EvviTra component. The stored device id is then exposed through
 * getSmDeviceId().
 */
package com.calridex.microkernel.utils;

import android.content.Context;
import android.util.Log;

import androidx.startup.AppInitializer;

import com.amap.api.location.AMapLocationClient;
import com.calridex.microkernel.BuildConfig;
import com.calridex.microkernel.MicroExceptionHandler;
import com.calridex.microkernel.common.ADManager;
import com.calridex.microkernel.contact.PhoneContactManager;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.netshop.utils.ScreenUtil;
import com.calridex.microkernel.startup.BuglyInitializer;
import com.calridex.microkernel.startup.DKVideoPlayerInitializer;
import com.calridex.microkernel.startup.JVerificationInterfaceInitializer;
import com.calridex.microkernel.startup.PLShortVideoEnvInitializer;
import com.calridex.microkernel.startup.ValnezoStoreInitializer;
import com.calridex.microkernel.startup.EvviTraInitializer;
import com.calridex.microkernel.startup.WXManagerInitializer;
import com.calridex.microkernel.utils.log.SLog;

public class SDKUtils {
    public static boolean isJXInit = false;
    /**
     * Holds its initial value until initSDKAfterUserAgreeTerms runs; after that it holds whatever
     * SPManager stores under the key smDeviceId.
     */
    private static String smDeviceId = "";

    public static String getSmDeviceId() {
        return smDeviceId;
    }

    public static void initSDKAfterUserAgreeTerms(Context mContext) {
        IMManager.getInstance().init(mContext);

        MicroExceptionHandler.init(mContext);

        SearchUtils.init(mContext);
        PhoneContactManager.getInstance().init(mContext);
        // Verbose logging is used only when the MICROKERNEL_DEBUG_LOG build flag is true;
        // otherwise only errors are logged.
        SLog.init(mContext, BuildConfig.MICROKERNEL_DEBUG_LOG ? Log.VERBOSE : Log.ERROR);
        ScreenUtil.init(mContext);

        // Each initializeComponent call runs that Initializer, and any dependencies it declares,
        // at this point, so the components below start in the listed order.
        AppInitializer.getInstance(mContext).initializeComponent(BuglyInitializer.class);

        AppInitializer.getInstance(mContext).initializeComponent(DKVideoPlayerInitializer.class);
        //七牛初始化类
        AppInitializer.getInstance(mContext).initializeComponent(PLShortVideoEnvInitializer.class);
        AppInitializer.getInstance(mContext).initializeComponent(WXManagerInitializer.class);
        AppInitializer.getInstance(mContext).initializeComponent(ValnezoStoreInitializer.class);
        AppInitializer.getInstance(mContext).initializeComponent(JVerificationInterfaceInitializer.class);
        ADManager.INSTANCE.init(mContext);

        // This is read after the components above are initialised; a call to getSmDeviceId before
        // this method runs returns the field's initial value.
        smDeviceId = SPManager.getInstance(mContext).decodeString("smDeviceId");

        // The AMap privacy show and agree flags are set only after the user accepts the terms, as
        // the method name requires, and they come before EvviTra initialisation.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        // The native library is loaded before the EvviTra component is initialised, and it is loaded
        // only after the user agrees to the terms.
        System.loadLibrary("msaoaidsec");
        AppInitializer.getInstance(mContext).initializeComponent(EvviTraInitializer.class);
    }


}
