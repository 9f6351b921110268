package com.calridex.microkernel.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.calridex.microkernel.R;

/**
 * Each call builds a new single-stream SoundPool and plays one raw clip once it has loaded.
 */
public class SoundUtils {

    // SoundPool的构造方法已弃用，新系统使用SoundPool.Builder
    @SuppressWarnings("deprecation")
    private static SoundPool getSoundPoolInstance(Context context) {
        // SoundPool.Builder exists from API 21; older devices use the constructor with the music
        // stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new SoundPool.Builder().setMaxStreams(1).build();
        } else {
            return new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }

    public static void playReceivePointSound(Context context) {
        SoundPool soundPool = getSoundPoolInstance(context);
        int sound = soundPool.load(context, R.raw.point, 1);
        // play() before loading finishes would fail, so playback waits for the load callback. The
        // status argument is ignored.
        soundPool.setOnLoadCompleteListener(
                (soundPool1, sampleId, status) -> soundPool.play(sound, 1, 1, 1, 0, 1));
    }

    public static void playReceiveCashSound(Context context) {
        SoundPool soundPool = getSoundPoolInstance(context);
        int sound = soundPool.load(context, R.raw.crash, 1);
        soundPool.setOnLoadCompleteListener(
                (soundPool1, sampleId, status) -> soundPool.play(sound, 1, 1, 1, 0, 1));
    }

    public static void playReceiveBrtSound(Context context) {
        SoundPool soundPool = getSoundPoolInstance(context);
        int sound = soundPool.load(context, R.raw.brt, 1);
        soundPool.setOnLoadCompleteListener(
                (soundPool1, sampleId, status) -> soundPool.play(sound, 1, 1, 1, 0, 1));
    }

}
