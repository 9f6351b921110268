/*
 * Runs the runtime permission flow for an Activity or a Fragment, plus helpers for what follows a
 * refusal. Both request paths narrow the list to permissions not yet granted. They return true at
 * once when none are missing, or else request only the missing ones under the caller's code.
 * allPermissionGranted reads the callback's results. getNotGrantedPermissionMsg and
 * showPermissionAlert build the refusal dialog, the start…Setting methods open system settings,
 * and the brand checks compare the device manufacturer.
 */
package com.calridex.microkernel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permissions: requestPermissions answers true when every permission is already granted,
 * else asks for the missing ones (the answer comes to onRequestPermissionsResult) and answers
 * false.
 */
public class CheckPermissionUtils {

    /**
     * The three-argument overloads pass request = true.
     */
    public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        return requestPermissions(activity, permissions, requestCode, true);
    }

    /**
     * The missing permissions are asked for whatever request says: the callers that pass false (the contacts row of
     * the add-friend hub, the live home's start) wait for the answer in onAllPermissionGranted as the others do.
     */
    public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode, boolean request) {
        // An empty permissions array leaves nothing missing and returns true.
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested, so the arrays in the result callback cover
        // those, not the caller's full list.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        return requestPermissions(fragment, permissions, requestCode, true);
    }

    public static boolean requestPermissions(Fragment fragment, String[] permissions, int requestCode, boolean request) {
        // requireContext throws when the fragment is not attached.
        List<String> missing = missing(fragment.requireContext(), permissions);
        if (missing.isEmpty()) {
            return true;
        }
        // The result goes to the fragment's own onRequestPermissionsResult.
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    private static List<String> missing(Context context, String[] permissions) {
        // Keeps the input order; a permission listed twice is requested twice.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * True when there are results and all are granted (a cancelled request has none).
     */
    public static boolean allPermissionGranted(int... grantResults) {
        // A cancelled request delivers an empty array, which counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The names of the permission groups, e.g. "相机、存储".
     */
    public static String getNotGrantedPermissionMsg(Context context, List<String> permissions) {
        // The LinkedHashSet merges permissions sharing a group label and keeps first-seen order.
        // CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE give two labels joined by the
        // separator.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(permissionName(permission));
        }
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    private static String permissionName(String permission) {
        // Substring tests in this order; the first match wins, e.g. ACCESS_FINE_LOCATION hits
        // LOCATION and READ_PHONE_STATE hits PHONE.
        if (permission.contains("CAMERA")) {
            return "相机";
        } else if (permission.contains("RECORD_AUDIO")) {
            return "麦克风";
        } else if (permission.contains("LOCATION")) {
            return "位置";
        } else if (permission.contains("STORAGE")) {
            return "存储";
        } else if (permission.contains("CONTACTS")) {
            return "通讯录";
        } else if (permission.contains("PHONE")) {
            return "电话";
        }
        // Unknown permissions show their last dotted segment, e.g. android.permission.READ_SMS →
        // READ_SMS. A name without a dot gives lastIndexOf -1, so the whole string is shown.
        return permission.substring(permission.lastIndexOf('.') + 1);
    }

    public static void showPermissionAlert(Context context, String content, DialogInterface.OnClickListener listener) {
        // One listener serves both buttons and tells them apart by the button argument. Being
        // non-cancelable, the dialog closes only through a button.
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton("去设置", listener)
                .setNegativeButton("取消", listener)
                .setCancelable(false)
                .show();
    }

    public static void startAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startOverlaySetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startBackgroundRunningSetting(Context context) {
        // Opens the same app-details screen as startAppSetting.
        startAppSetting(context);
    }

    private static boolean brand(String... names) {
        // A null manufacturer becomes empty, so no brand matches.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String name : names) {
            if (manufacturer.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        // Matches either of two manufacturer names.
        return brand("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return brand("xiaomi");
    }

    public static boolean isOPPO() {
        return brand("oppo");
    }

    public static boolean isVIVO() {
        return brand("vivo");
    }

    public static boolean isMeizu() {
        return brand("meizu");
    }
}
