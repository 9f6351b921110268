/*
 * Moves itself with the finger by adding each move's change in pointer position, in screen
 * coordinates, to its translation, leaving its layout position untouched.
 */
package com.calridex.microkernel.shortvideo.widget.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image sticker laid over the video being edited; dragging it moves it.
 */
public class StickerImageView extends AppCompatImageView {

    /**
     * Last pointer position in screen coordinates; raw values are used because view-relative
     * coordinates shift as the view itself moves.
     */
    private float lastX;
    private float lastY;

    public StickerImageView(Context context) {
        this(context, null);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true claims the gesture, so the move events that follow are delivered
                // to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Applies the change since the last event: a pointer going from x 100 to x 130
                // adds 30 px of translation.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            // Up, cancel and any other actions fall through to the base handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
