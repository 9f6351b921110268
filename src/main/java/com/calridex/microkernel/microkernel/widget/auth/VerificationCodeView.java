/*
 * Builds a row of six single-digit number fields in code, each taking an equal share of the width
 * and drawn with a rounded outline. A text watcher on each box moves focus forward once the box
 * holds a digit. A key listener clears and focuses the previous box when delete is pressed in an
 * empty box. Both listeners reach neighbouring boxes through the shared boxes array.
 */
package com.calridex.microkernel.microkernel.widget.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A verification code input: one box per digit; typing a digit moves to the next box, deleting in
 * an empty box goes back to the previous one.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int BOX_COUNT = 6;

    /**
     * Filled in index order while the constructor runs; the listeners read neighbours from it only
     * after construction, when every slot is set.
     */
    private final EditText[] boxes = new EditText[BOX_COUNT];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The one-character limit is what lets the watcher treat a length of 1 as a finished
            // digit.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            // Sizes scale with density, giving a 1 dp stroke and a 4 dp radius; at a density of 3
            // the stroke is 3 px and the radius 12 px.
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last box (index 5) has no next box, so focus stays there after its digit
                    // is typed.
                    if (s.length() == 1 && index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(0, (int) (48 * density), 1f);
            params.leftMargin = params.rightMargin = (int) (4 * density);
            addView(box, params);
            boxes[i] = box;
        }
    }
}
