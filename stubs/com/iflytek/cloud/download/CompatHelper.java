/*
 * Stand-in for the iFlytek MSC speech engine's compat helper (com.iflytek.cloud.download, not
 * served), written from AudioFocusCompat's calls: a hardware layer for a view, and the audio focus
 * taken and given back through the AudioManager for speech playback.
 */
package com.iflytek.cloud.download;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

final class CompatHelper {
    private CompatHelper() {
    }

    static void setHardwareLayer(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    static boolean abandonAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.abandonAudioFocus(listener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    static boolean requestAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
