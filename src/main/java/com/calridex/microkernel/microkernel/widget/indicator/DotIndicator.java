/*
 * Draws dotNum filled circles of 3dp radius in a centred row, spaced one diameter apart. The
 * selected page's dot is white and the rest are translucent white. setDotViewNum asks for a new
 * measure, because the width depends on the count; setCurrentSelection only redraws.
 */
package com.calridex.microkernel.microkernel.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for the pages of a pager, the current page's dot highlighted.
 */
public class DotIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotNum;
    private int currentSelection;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDotViewNum(int num) {
        dotNum = Math.max(0, num);
        // Keeps the selection inside the new count; shrinking below it selects the first dot.
        if (currentSelection >= dotNum) {
            currentSelection = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentSelection(int selection) {
        // Indexes out of range are ignored and the selection stays as it was.
        if (selection >= 0 && selection < dotNum) {
            currentSelection = selection;
            invalidate();
        }
    }

    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        // Adds up the diameters plus a gap of one diameter between neighbours. Three dots at r =
        // 3px give 18 + 12 = 30px, plus padding; zero dots give only the padding.
        int width = (int) (dotNum * 2 * r + Math.max(0, dotNum - 1) * 2 * r) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float total = dotNum * 2 * r + Math.max(0, dotNum - 1) * 2 * r;
        // Centre of the first dot, with the row centred in the actual width, which may differ from
        // the measured one.
        float x = (getWidth() - total) / 2f + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotNum; i++) {
            paint.setColor(i == currentSelection ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            canvas.drawCircle(x, y, r, paint);
            // Steps one diameter for the dot plus one for the gap.
            x += 4 * r;
        }
    }
}
