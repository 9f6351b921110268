package com.calridex.microkernel.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The release channel the build was packed for: the manifest meta-data "CHANNEL", "master" (the
 * app's own download channel, as VersionInfo calls it) when none is set.
 */
public final class ChannelUtils {
    private static final String MASTER = "master";
    private static String sChannel;

    private ChannelUtils() {
    }

    public static String getReleaseChannel(Context context) {
        if (sChannel == null) {
            String channel = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    Object value = meta.get("CHANNEL");
                    channel = value == null ? null : String.valueOf(value);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the own package is always there
            }
            sChannel = TextUtils.isEmpty(channel) ? MASTER : channel;
        }
        return sChannel;
    }

    public static boolean isMasterChannel(Context context) {
        return MASTER.equalsIgnoreCase(getReleaseChannel(context));
    }

    public static boolean isXiaoMiChannel(Context context) {
        return "xiaomi".equalsIgnoreCase(getReleaseChannel(context));
    }

    public static boolean isHuaweiChannel(Context context) {
        return "huawei".equalsIgnoreCase(getReleaseChannel(context));
    }
}
