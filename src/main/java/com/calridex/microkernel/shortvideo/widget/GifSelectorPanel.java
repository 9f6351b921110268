package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The video editor's panel for the GIF stickers: a vertical container shown under the preview while that
 * tool is open.
 */
public class GifSelectorPanel extends LinearLayout {

    public GifSelectorPanel(Context context) {
        this(context, null);
    }

    public GifSelectorPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifSelectorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
