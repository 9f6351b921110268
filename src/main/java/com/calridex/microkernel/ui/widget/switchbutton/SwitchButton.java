/*
 * Draws a two-state switch from one progress value between 0 and 1, which onDraw turns into both
 * the track colour and the thumb position. setChecked starts a 200 ms ValueAnimator from the
 * current progress to the new end, and each frame writes progress and redraws.
 * setCheckedImmediately cancels any running slide and jumps progress to the end. onMeasure asks
 * for 50×30 dp plus padding.
 */
package com.calridex.microkernel.ui.widget.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb that slides to the right when checked.
 * A click toggles it (the click listener then reads the new state); setCheckedImmediately sets the
 * state without the slide.
 */
public class SwitchButton extends CompoundButton {

    private static final int ON_COLOR = Color.parseColor("#4CD964");
    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /** 0 = thumb at the left (off), 1 = at the right (on). */
    private float progress;
    private ValueAnimator animator;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        // Progress starts at the matching end without a slide, so a switch created checked begins
        // with the thumb on the right.
        progress = isChecked() ? 1f : 0f;
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super.setChecked, because afterwards isChecked already returns the new
        // value; setting the same state again starts no slide.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed) {
            animateTo(checked ? 1f : 0f);
        }
    }

    /** Sets the state without the slide animation. */
    public void setCheckedImmediately(boolean checked) {
        if (animator != null) {
            animator.cancel();
        }
        super.setChecked(checked);
        progress = checked ? 1f : 0f;
        invalidate();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current progress lets a reversal mid-slide continue from where the
        // thumb is, e.g. 0.6 → 0 rather than 1 → 0.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted size unless the parent's spec is exact or caps it lower.
        int width = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2f;
        paint.setColor(blend(OFF_COLOR, ON_COLOR, progress));
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb is 10% smaller than the track's half-height: for a radius of 15 px it gets
        // 13.5 px, leaving a 1.5 px ring of track colour.
        float inset = radius * 0.1f;
        float thumbRadius = radius - inset;
        // The thumb centre travels from left + radius to right - radius. A 50×30 px track gives
        // radius 15 and 20 px of travel, so progress 0.5 puts cx at left + 25.
        float cx = track.left + radius + (track.width() - 2 * radius) * progress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
        // Drawn last, so the translucent layer covers the thumb as well as the track.
        if (!isEnabled()) {
            paint.setColor(0x66FFFFFF);
            canvas.drawRoundRect(track, radius, radius, paint);
        }
    }

    /**
     * Mixes each ARGB channel linearly and truncates it to an int; ratio 0 gives from, ratio 1
     * gives to.
     */
    private static int blend(int from, int to, float ratio) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.argb(a, r, g, b);
    }
}
