/*
 * Stand-in for the sticker SDK's remote image drawable (com.valnezo.sdk.ui.ImageDrawable; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Only sticker-tail ad labels use it, and no ad
 * is served: it draws nothing.
 */
package com.valnezo.sdk.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class ImageDrawable extends ColorDrawable {
    public ImageDrawable(String url, Object request, Resources resources, boolean animated, Object listener) {
        super(Color.TRANSPARENT);
    }
}
