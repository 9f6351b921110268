package com.calridex.microkernel.microkernel.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Collection;

public class ToolUtil {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The image at url as a file of Glide's disk cache (fetched first if needed); null when it can't be had. */
    public static File getCache2File(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
