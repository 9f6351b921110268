/*
 * Helpers for WeChat requests: encoding thumbnails as PNG bytes and building transaction ids.
 */
package com.calridex.microkernel.wx;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXUtils {

    /**
     * Recycles bmp after encoding when needRecycle is true. The quality argument has no effect for
     * PNG.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Appends the current milliseconds to type, so "img" at millisecond 123 gives "img123". A null
     * type yields the digits alone.
     */
    public static String buildTransaction(final String type) {
        return  (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
