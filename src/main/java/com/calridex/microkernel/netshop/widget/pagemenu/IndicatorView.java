/*
 * Draws a row of dots, one per page, with the current page in a highlight colour.
 * setIndicatorCount resets the dots and shows the view only for two or more pages;
 * setCurrentIndicator moves the highlight. Every dot takes a slot four radii wide, and onDraw
 * centres the row horizontally.
 */
package com.calridex.microkernel.netshop.widget.pagemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page dots under a PageMenuLayout, the current page's dot highlighted. Hidden when there is
 * no more than one page.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorCount;
    private int currentIndicator;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorCount(int count) {
        // A negative count becomes 0, and the highlight returns to the first dot.
        indicatorCount = Math.max(0, count);
        currentIndicator = 0;
        setVisibility(indicatorCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        // Out-of-range positions are ignored, leaving the highlight where it was.
        if (position >= 0 && position < indicatorCount) {
            currentIndicator = position;
            invalidate();
        }
    }

    private float radius() {
        // The radius is 3dp; at density 2 that is 6px.
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        // Each dot needs 4r: its own 2r diameter plus a 2r gap.
        int width = (int) (indicatorCount * 4 * r) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        // The row spans count·4r − 2r because there is no gap after the last dot. At r = 6 with 3
        // dots that is 60px; in a 100px view the first centre is (100 − 60)/2 + 6 = 26, followed
        // by 50 and 74.
        float x = (getWidth() - (indicatorCount * 4 * r - 2 * r)) / 2f + r;
        for (int i = 0; i < indicatorCount; i++) {
            paint.setColor(i == currentIndicator ? Color.parseColor("#FF5000") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x, getHeight() / 2f, r, paint);
            x += 4 * r;
        }
    }
}
