package com.calridex.microkernel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge: a small text view showing a count (callers set the text and hide it at 0).
 * setEnableDrag only records whether the badge may be dragged away; nothing in the app drags it.
 */
public class DragPointView extends AppCompatTextView {
    private boolean enableDrag = true;

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }
}
