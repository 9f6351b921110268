/*
 * Stand-in for the sticker SDK's remote image view (com.valnezo.sdk.widget.RemoteImageView; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Loads with Glide.
 */
package com.valnezo.sdk.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnezo.sdk.visible.DTOutcomeListener;

public class RemoteImageView extends ImageView {
    public RemoteImageView(Context context) {
        super(context);
    }

    public void loadImage(String url, int width, int height, DTOutcomeListener listener) {
        Glide.with(this).load(url).override(width, height).into(this);
    }
}
