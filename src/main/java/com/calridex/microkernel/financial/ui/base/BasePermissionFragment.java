/*
 * Gives fragments the same ask-then-callback flow as BasePermissionActivity, with the check
 * against the fragment's context and the request made through the fragment itself, so the answer
 * returns to this fragment's onRequestPermissionsResult.
 */
package com.calridex.microkernel.financial.ui.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.kt.base.ViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewBindingFragment that asks for runtime permissions, as BasePermissionActivity does.
 */
public abstract class BasePermissionFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {

    public boolean requestPermissionsUseUtils(@NonNull String[] permissions, int requestCode) {
        List<String> notGranted = new ArrayList<>();
        for (String permission : permissions) {
            // requireContext() throws if the fragment is not attached, so this must be called
            // while it is attached.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission);
            }
        }
        if (notGranted.isEmpty()) {
            return true;
        }
        // Uses Fragment.requestPermissions rather than ActivityCompat, so the result is delivered
        // to this fragment and not only to its activity.
        requestPermissions(notGranted.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reuses the activity's check, so an empty result array counts as not granted here too.
        if (BasePermissionActivity.allGranted(grantResults)) {
            onAllPermissionGranted(requestCode, permissions);
        }
    }

    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
    }
}
