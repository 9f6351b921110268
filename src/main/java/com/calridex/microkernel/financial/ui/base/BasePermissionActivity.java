/*
 * Lets a subclass ask for several runtime permissions at once and act only once the whole set is
 * held. A true return from requestPermissionsUseUtils means no dialog was shown and no callback
 * will follow, so callers must act on true at once and otherwise wait for onAllPermissionGranted.
 * A denial of any one permission leads to no call at all.
 */
package com.calridex.microkernel.financial.ui.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.kt.base.ViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewBindingActivity that asks for runtime permissions: requestPermissionsUseUtils returns true
 * when all are granted already, otherwise it asks for the missing ones and, once the user grants
 * them all, onAllPermissionGranted(requestCode, permissions) is called.
 */
public abstract class BasePermissionActivity<T extends ViewBinding> extends ViewBindingActivity<T> {

    public boolean requestPermissionsUseUtils(@NonNull String[] permissions, int requestCode) {
        List<String> notGranted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission);
            }
        }
        if (notGranted.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested, so the permissions array later given to
        // onAllPermissionGranted may be a subset of the one passed in here.
        ActivityCompat.requestPermissions(this, notGranted.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allGranted(grantResults)) {
            onAllPermissionGranted(requestCode, permissions);
        }
    }

    /**
     * Package-private and static so that BasePermissionFragment can share the same check.
     */
    static boolean allGranted(int[] grantResults) {
        // Android delivers an empty result array when the request is interrupted; that case counts
        // as not granted.
        if (grantResults.length == 0) {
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
     * Empty by default; subclasses override it to continue the action that needed the permissions.
     */
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
    }
}
