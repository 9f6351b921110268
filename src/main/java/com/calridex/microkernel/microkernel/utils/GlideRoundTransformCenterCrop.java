/*
 * Center-crops an image to the requested size and then rounds its corners, both through Glide's
 * TransformationUtils; the pixel radius is the only state and is what equals, hashCode and the
 * disk cache key compare.
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target size (center crop), then rounds its corners
 * by the given radius in dp.
 */
public class GlideRoundTransformCenterCrop extends BitmapTransformation {
    private static final String ID = "com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop";
    private final int radius;

    public GlideRoundTransformCenterCrop(int dp) {
        // dp to pixels with the system display density, rounded: density 2.75 and 10 dp give 27.5
        // + 0.5, so 28.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformCenterCrop && ((GlideRoundTransformCenterCrop) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
