/*
 * Stand-in for io.rong.callkit.VideoPlugin of the RongCloud CallKit (not served): the video call
 * plugin. onClick remembers the conversation; startVideoActivity starts the call. Plain stand-in:
 * there is no call engine.
 */
package io.rong.callkit;

import android.content.Context;

import io.rong.imkit.RongExtension;

public class VideoPlugin extends CallPlugin {

    @Override
    int icon() {
        return android.R.drawable.ic_menu_camera;
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    protected void startVideoActivity(RongExtension extension) {
        startCall(extension);
    }
}
