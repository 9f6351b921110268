/*
 * Clips an image view's drawing to a circle. Each onDraw rebuilds one reused Path, clips the
 * canvas to it and lets the superclass draw inside that clip.
 */
package com.calridex.microkernel.microkernel.widget.sensetime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round (circular) image view, used for portraits: the picture is clipped to the largest circle
 * that fits the view.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, so a 200 by 100 view shows a circle of radius 50
        // centred at (100, 50). The path is rebuilt on every draw, so size changes take effect.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving the canvas before clipping and restoring it afterwards keeps the clip from
        // affecting anything drawn on this canvas later.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
