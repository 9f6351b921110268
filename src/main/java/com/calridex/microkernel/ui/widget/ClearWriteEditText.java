/*
 * Adds a tap-to-clear icon at the end of an edit field, shown only while the field has focus and
 * holds text, plus a horizontal shake for invalid input. The view listens to its own focus and
 * text changes, and both paths go through setClearIconVisible, which also applies the never-show
 * flag. Tapping the icon empties the text, which fires onTextChanged and hides the icon.
 */
package com.calridex.microkernel.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end: shown while it has focus and text, tapping it empties
 * the field. It can shake to point at a wrong entry.
 */
public class ClearWriteEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    /**
     * When true, setClearIconVisible always removes the icon. Setting it back to false shows
     * nothing until the next focus or text change.
     */
    private boolean clearDrawableNeverShow;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot, so an end drawable set in the layout
        // becomes the clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // Sized to the text: a 40 px text size gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /** true keeps the clear button hidden whatever the focus and text. */
    public void setClearDrawableNeverShow(boolean neverShow) {
        clearDrawableNeverShow = neverShow;
        if (neverShow) {
            setClearIconVisible(false);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1],
                visible && !clearDrawableNeverShow ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on finger-up while the icon shows. The hit area is a strip as wide as the
        // icon, ending at the right padding edge.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int right = getWidth() - getPaddingRight();
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Consuming the up event stops the base class from handling this tap further.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Shakes the field sideways, to show its entry is missing or wrong. */
    public void setShakeAnimation() {
        startAnimation(shakeAnimation(5));
    }

    /**
     * With counts 5, the 10 px offset swings between -10 and +10 px five times over 1000 ms.
     */
    private static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
