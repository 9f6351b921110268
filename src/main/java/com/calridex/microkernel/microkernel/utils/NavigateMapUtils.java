/*
 * Builds a route URI in each map app's own scheme and opens it with an ACTION_VIEW intent pinned
 * to that app's package; the isXxxInstalled checks use the same package names. Each builder adds
 * the start only when sName is non-null and always adds the destination, with a null name becoming
 * empty; names are encoded with Uri.encode, while coordinates go in as Java's double text, so dLat
 * 39.9 and dLng 116.4 give &dlat=39.9&dlon=116.4.
 */
package com.calridex.microkernel.microkernel.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.calridex.microkernel.MicroKernelApp;

/**
 * Navigation to a place in one of the map apps (Gaode, Baidu, Tencent), when it is installed.
 * The start point is the user's own position when none is given.
 */
public class NavigateMapUtils {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // The package manager throws NameNotFoundException for a package that is not
            // installed, which is the false case.
            MicroKernelApp.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Activity activity, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=app");
        if (sName != null) {
            uri.append("&sname=").append(Uri.encode(sName)).append("&slat=").append(sLat).append("&slon=").append(sLng);
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dName == null ? "" : dName)).append("&dev=0&t=0");
        open(activity, PN_GAODE_MAP, uri.toString());
    }

    public static void openBaiDuNavi(Activity activity, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        // coord_type=gcj02 makes Baidu read both the start and the destination as GCJ-02
        // coordinates.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (sName != null) {
            uri.append("&origin=latlng:").append(sLat).append(",").append(sLng).append("|name:").append(Uri.encode(sName));
        }
        uri.append("&destination=latlng:").append(dLat).append(",").append(dLng)
                .append("|name:").append(Uri.encode(dName == null ? "" : dName));
        open(activity, PN_BAIDU_MAP, uri.toString());
    }

    public static void openTencentMap(Activity activity, double sLat, double sLng, String sName,
                                      double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&referer=app");
        if (sName != null) {
            // Tencent takes each point's coordinates as latitude,longitude in one parameter, with
            // its name in from or to.
            uri.append("&from=").append(Uri.encode(sName)).append("&fromcoord=").append(sLat).append(",").append(sLng);
        }
        uri.append("&to=").append(Uri.encode(dName == null ? "" : dName))
                .append("&tocoord=").append(dLat).append(",").append(dLng);
        open(activity, PN_TENCENT_MAP, uri.toString());
    }

    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that one app; when it is not installed, startActivity
        // throws ActivityNotFoundException, so the matching isXxxInstalled check belongs before
        // the call.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
