package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The video editor's panel for the image stickers: a vertical container shown under the preview while that
 * tool is open.
 */
public class ImageSelectorPanel extends LinearLayout {

    public ImageSelectorPanel(Context context) {
        this(context, null);
    }

    public ImageSelectorPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSelectorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
