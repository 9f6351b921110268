/*
 * Drags itself with the finger. A down event records the pointer's screen position, and each move
 * adds the change since the last event to the translation, so the text moves without a new layout
 * pass.
 */
package com.calridex.microkernel.shortvideo.widget.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text sticker laid over the video being edited; dragging it moves it.
 */
public class StickerTextView extends AppCompatTextView {

    /**
     * Last pointer position as raw screen coordinates, which stay steady while the view moves
     * under the finger.
     */
    private float lastX;
    private float lastY;

    public StickerTextView(Context context) {
        this(context, null);
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Consuming the down event is what makes the rest of the gesture come to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta is applied to each axis separately: a pointer going from y 400 to y
                // 380 moves the text 20 px up.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Any other action, such as up or cancel, is left to the base TextView.
                return super.onTouchEvent(event);
        }
    }
}
