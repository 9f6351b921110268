/*
 * Five-star rating view that draws its own stars and keeps the chosen count in stars, which starts
 * at five. Each star is a ten-point path centered in its own equal-width cell. Touches select the
 * star under the finger and redraw only when the count changes, and getStars returns the result.
 */
package com.calridex.microkernel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A five-star rating: the stars up to the touched one light up.
 */
public class StarsView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int stars = STAR_COUNT;

    public StarsView(Context context) {
        this(context, null);
    }

    public StarsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The rating chosen, 1 to 5. */
    public int getStars() {
        return stars;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp per star plus padding. For example, at density 2.0 with no padding that is
        // 240 by 48 pixels before the parent's constraints apply.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // The outer radius is 90% of half the smaller of cell width and content height, so each
        // star fits both ways with a small gap.
        float outer = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.9f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // The ten points alternate between the outer radius and an inner radius of 40% of
                // it. They are spaced 36 degrees apart, starting straight up at minus 90 degrees.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : outer * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < stars ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // Maps x to a 1-based star index. For example, a 240-pixel width with no padding gives
            // 48-pixel cells, so x=100 yields 100/48 = 2, plus 1 = 3. Positions past either edge
            // are clamped to 1..5.
            int touched = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            touched = Math.max(1, Math.min(STAR_COUNT, touched));
            if (touched != stars) {
                stars = touched;
                invalidate();
            }
        }
        // Every touch event is consumed so the view keeps receiving the move events of a drag.
        return true;
    }
}
