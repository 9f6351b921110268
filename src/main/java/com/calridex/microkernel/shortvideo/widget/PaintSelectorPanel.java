package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The video editor's panel for the paint brush: a vertical container shown under the preview while that
 * tool is open.
 */
public class PaintSelectorPanel extends LinearLayout {

    public PaintSelectorPanel(Context context) {
        this(context, null);
    }

    public PaintSelectorPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintSelectorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
