/*
 * Clips the canvas to a rounded rectangle the size of the view, with a 6dp corner radius, before
 * the image view draws its picture. It then restores the canvas so later drawing is not clipped.
 */
package com.calridex.microkernel.microkernel.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is drawn with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Rebuilt on every draw from the current size, so a resize needs no extra handling.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip.
        canvas.restoreToCount(save);
    }
}
