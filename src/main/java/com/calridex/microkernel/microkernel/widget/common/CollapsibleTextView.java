package com.calridex.microkernel.microkernel.widget.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of a post, shown at most MAX_LINES lines until it is tapped open; mText is the full text
 * last set.
 */
public class CollapsibleTextView extends AppCompatTextView {

    public static final int MAX_LINES = 6;

    public String mText;

    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(MAX_LINES);
    }

    public void setFullString(String text) {
        mText = text;
        expanded = false;
        setMaxLines(MAX_LINES);
        setText(text);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
