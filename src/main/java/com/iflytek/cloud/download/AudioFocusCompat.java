/*
 * Forwards hardware-layer and audio-focus calls to CompatHelper only when the running API level
 * reaches the matching threshold, and lets callers turn audio-focus handling off with a flag;
 * below a threshold each call does nothing and the focus methods return false.
 */
package com.iflytek.cloud.download;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;

public class AudioFocusCompat {

    /**
     * Public and mutable, so changing either threshold changes the gating for every later caller
     * in the process.
     */
    public static int viewMinSdk = 14;
    public static int focusMinSdk = 9;
    @SuppressWarnings("deprecation")
    public static void setHardwareLayer(View view) {
        if (Build.VERSION.SDK_INT >= viewMinSdk) {
            CompatHelper.setHardwareLayer(view);
        }
    }
    
    public static boolean abandonAudioFocus(Context context,Boolean usePlayControl,AudioManager.OnAudioFocusChangeListener mFocusListener) 
    {
        // The flag is a boxed Boolean, so passing null makes this unboxing throw a
        // NullPointerException.
        if(!usePlayControl)
        {
           return false; 
        }
        if (Build.VERSION.SDK_INT >= focusMinSdk) 
        {
            // the helper's result is not passed on
            CompatHelper.abandonAudioFocus(context, mFocusListener);
        }
        // Returns false on every path, whatever the helper did.
        return false;
    }
    
    public static boolean requestAudioFocus(Context context, Boolean usePlayControl,
            AudioManager.OnAudioFocusChangeListener audioFocusListener) {
        if (!usePlayControl) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= focusMinSdk) {
            // Only this path can return true; it passes on the helper's answer.
            return CompatHelper.requestAudioFocus(context, audioFocusListener);
        }
        return false;
    }
    
    

}
