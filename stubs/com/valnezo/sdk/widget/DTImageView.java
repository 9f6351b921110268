/*
 * Stand-in for the sticker SDK's image view (com.valnezo.sdk.widget, not served): a plain
 * ImageView that ValnezoStore.loadImageInto loads a GIF/sticker image into.
 */
package com.valnezo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DTImageView extends AppCompatImageView {
    public DTImageView(Context context) {
        super(context);
    }

    public DTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
