/*
 * Stand-in for the sticker SDK's asset drawable loader (com.valnezo.sdk.widget.resource.DrawableLoader; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. Loads the named image from the app's
 * assets; null when the app ships none.
 */
package com.valnezo.sdk.widget.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class DrawableLoader {
    public static Drawable loadDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (IOException e) {
            return null;
        }
    }
}
