/*
 * Stand-in for the sticker SDK's background helper (com.valnezo.sdk.compat.BackgroundCompat; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk.compat;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundCompat {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
