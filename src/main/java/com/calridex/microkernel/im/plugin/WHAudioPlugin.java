package com.calridex.microkernel.im.plugin;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.utils.CheckPermissionUtils;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.util.CallKitUtils;
import io.rong.imkit.RongExtension;

/**
 * Voice call plugin that runs its own permission check before the call starts, as WHVideoPlugin
 * does for video.
 */
public class WHAudioPlugin extends AudioPlugin {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        if (CheckPermissionUtils.requestPermissions(currentFragment, CallKitUtils.getCallpermissions(), 255)) {
            startAudioActivity(extension);
        }
    }
}
