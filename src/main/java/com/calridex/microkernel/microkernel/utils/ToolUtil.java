package com.calridex.microkernel.microkernel.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Collection;

public class ToolUtil {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The file of the image at url in Glide's disk cache, downloaded into it when missing. Glide
     * waits for the file only off the main thread; on the main thread (or for an empty url, or when
     * the download fails) the answer is null.
     */
    public static File getCache2File(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url) || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
