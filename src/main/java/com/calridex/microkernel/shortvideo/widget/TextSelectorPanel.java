package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The video editor's panel for the text stickers: a vertical container shown under the preview while that
 * tool is open.
 */
public class TextSelectorPanel extends LinearLayout {

    public TextSelectorPanel(Context context) {
        this(context, null);
    }

    public TextSelectorPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSelectorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
