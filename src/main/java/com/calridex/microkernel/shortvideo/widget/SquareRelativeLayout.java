/*
 * Lays out its children in a square whose side follows the width, by measuring with the width spec
 * for both dimensions.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as tall as it is wide, around the square video preview.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; children are measured against a height equal to the width,
        // so a layout 720 px wide is 720 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
