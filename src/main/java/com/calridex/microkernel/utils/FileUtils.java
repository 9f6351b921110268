package com.calridex.microkernel.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File helpers of the core screens.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file-system path behind a Uri: the path of a file Uri, the data column of a content Uri
     * that has one; null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return index < 0 ? null : cursor.getString(index);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Whether the file is there (the sight recorder's output before it is sent). */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}
