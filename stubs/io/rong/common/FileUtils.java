/*
 * Stand-in for the RongCloud IMLib file helper io.rong.common.FileUtils (the IM SDK is not served):
 * the two members the app calls.
 */
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** Size of the file in bytes, 0 when it does not exist. */
    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }

    /** The folder where media of the given kind ("video", "image"...) is kept: app-specific storage. */
    public static String getMediaDownloadDir(Context context, String type) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, type).getAbsolutePath();
    }
}
