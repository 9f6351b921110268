/*
 * Stand-in for the iFlytek MSC speech engine's native bridge (com.iflytek.msc.MSC, not served):
 * only doARGB2Gray, which BitmapUtils calls, done in Java: each ARGB_8888 pixel of the source
 * becomes its luminance in the ALPHA_8 target of the same size.
 */
package com.iflytek.msc;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class MSC {
    private MSC() {
    }

    public static boolean doARGB2Gray(Bitmap argb, Bitmap gray) {
        int width = argb.getWidth();
        int height = argb.getHeight();
        if (gray.getWidth() != width || gray.getHeight() != height
                || gray.getConfig() != Bitmap.Config.ALPHA_8) {
            return false;
        }
        int rowBytes = gray.getRowBytes();
        byte[] out = new byte[rowBytes * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            argb.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int p = row[x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                out[y * rowBytes + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        gray.copyPixelsFromBuffer(ByteBuffer.wrap(out));
        return true;
    }
}
