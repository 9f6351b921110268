/*
 * Stand-in for the sticker SDK's overlay image (com.valnezo.sdk.widget.OverlayImageView; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk.widget;

import android.content.Context;
import android.widget.ImageView;

public class OverlayImageView extends ImageView {
    public OverlayImageView(Context context) {
        super(context);
    }
}
