/*
 * Blurs a bitmap for Glide with a separable box blur: transform copies the pixels out, blur
 * averages each channel along rows into a second array and then along columns back into the first,
 * and the result goes into a pool bitmap of the same size. equals, hashCode and the disk cache key
 * all depend only on radius, so instances with equal radius share cached results.
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image (a box blur, horizontal then vertical, of the given
 * radius in pixels; at most 25).
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.calridex.microkernel.microkernel.utils.GlideBlurTransformation";

    private final int radius;

    public GlideBlurTransformation(Context context, float radius) {
        // The float radius is rounded and clamped to 1..25: 2.6 gives 3, 0.3 gives 1, 40 gives 25.
        this.radius = Math.max(1, Math.min(25, Math.round(radius)));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Horizontal pass: h lines of w pixels, neighbours 1 apart and lines w apart in the
        // row-major array; the vertical pass swaps these, so columns are h long with neighbours w
        // apart.
        blur(pixels, tmp, w, h, 1, w);
        blur(tmp, pixels, h, w, w, 1);
        Bitmap out = pool.get(w, h, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass along lines of length len (step apart), lineCount lines (lineStep apart). */
    private void blur(int[] in, int[] out, int len, int lineCount, int step, int lineStep) {
        for (int line = 0; line < lineCount; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the ends and n counts only the pixels inside it, so with
                // radius 2 the first pixel averages pixels 0..2 (n = 3).
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
