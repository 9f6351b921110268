/*
 * Stand-in for the AMap location SDK's AMapLocationClient (vendor SDK, not served): keeps the privacy
 * consent the app reports; the stand-in locates nothing.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
