/*
 * Stand-in for io.rong.callkit.AudioPlugin of the RongCloud CallKit (not served): the voice call
 * plugin. Plain stand-in: there is no call engine.
 */
package io.rong.callkit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public class AudioPlugin extends CallPlugin {

    @Override
    int icon() {
        return android.R.drawable.ic_menu_call;
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        super.onClick(currentFragment, extension);
        startAudioActivity(extension);
    }

    protected void startAudioActivity(RongExtension extension) {
        startCall(extension);
    }
}
