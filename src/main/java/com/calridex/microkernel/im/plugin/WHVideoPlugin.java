/*
 * Video call plugin that runs the base click handling and then requests the call permissions with
 * request code 255. It starts the video activity directly once CheckPermissionUtils reports them
 * granted.
 */
package com.calridex.microkernel.im.plugin;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.utils.CheckPermissionUtils;

import io.rong.callkit.VideoPlugin;
import io.rong.callkit.util.CallKitUtils;
import io.rong.imkit.RongExtension;

public class WHVideoPlugin extends VideoPlugin {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        super.onClick(currentFragment, extension);
        Fragment fragment = currentFragment;
        // When the permissions are not already granted, startVideoActivity is not called here.
        if (CheckPermissionUtils.requestPermissions(fragment, CallKitUtils.getCallpermissions(), 255)) {
            startVideoActivity(extension);
        }
    }
}
