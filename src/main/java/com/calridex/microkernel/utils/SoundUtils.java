package com.calridex.microkernel.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

import com.calridex.microkernel.R;

/**
 * One SoundPool is shared by all calls; each raw clip is loaded into it once and played as soon as
 * it has loaded.
 */
public class SoundUtils {

    private static SoundPool sSoundPool;
    // raw resource id -> sample id in sSoundPool
    private static final SparseIntArray sSounds = new SparseIntArray();

    // SoundPool的构造方法已弃用，新系统使用SoundPool.Builder
    @SuppressWarnings("deprecation")
    private static synchronized SoundPool getSoundPoolInstance(Context context) {
        if (sSoundPool == null) {
            // SoundPool.Builder exists from API 21; older devices use the constructor with the
            // music stream. One stream per clip, so a clip does not cut another still playing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sSoundPool = new SoundPool.Builder().setMaxStreams(3).build();
            } else {
                sSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
            }
            // play() before loading finishes would fail, so a clip's first play waits for its load
            // callback. The status argument is ignored.
            sSoundPool.setOnLoadCompleteListener(
                    (soundPool, sampleId, status) -> soundPool.play(sampleId, 1, 1, 1, 0, 1));
        }
        return sSoundPool;
    }

    private static synchronized void play(Context context, int rawId) {
        SoundPool soundPool = getSoundPoolInstance(context);
        int sound = sSounds.get(rawId);
        if (sound == 0) {
            sSounds.put(rawId, soundPool.load(context, rawId, 1));
        } else {
            // A clip still loading is not played here (play() fails); its load callback plays it.
            soundPool.play(sound, 1, 1, 1, 0, 1);
        }
    }

    public static void playReceivePointSound(Context context) {
        play(context, R.raw.point);
    }

    public static void playReceiveCashSound(Context context) {
        play(context, R.raw.crash);
    }

    public static void playReceiveBrtSound(Context context) {
        play(context, R.raw.brt);
    }

}
