/*
 * Stand-in for the sticker SDK's keyboard button image (com.valnezo.store.internal.view.keyboard.BackgroundImageView; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.internal.view.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.valnezo.sdk.widget.resource.DrawableLoader;

public class BackgroundImageView extends ImageView {
    public BackgroundImageView(Context context) {
        super(context);
    }

    /** Shows the named asset image (as the background when asBackground). */
    public void setImageAsset(boolean asBackground, String assetName) {
        Drawable drawable = DrawableLoader.loadDrawable(getContext(), assetName);
        if (asBackground) {
            setBackground(drawable);
        } else {
            setImageDrawable(drawable);
        }
    }
}
