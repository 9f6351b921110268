/*
 * Stand-in for the customer-service SDK's permission helper (com.quavenia.ui.utils, not served),
 * written from JXStartActivity's calls: asks for the permissions not yet granted and answers the
 * callback when all are granted, or when the request comes back with any denied.
 */
package com.quavenia.ui.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class JXPermissionUtil {

    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }

    private int requestCode = -1;
    private OnPermissionCallback callback;

    public void requestPermissions(Activity activity, int requestCode, String[] permissions,
            OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        this.requestCode = requestCode;
        this.callback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        OnPermissionCallback answer = callback;
        callback = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                answer.onDenied();
                return;
            }
        }
        if (grantResults.length == 0) {
            answer.onDenied();
        } else {
            answer.onGranted();
        }
    }
}
