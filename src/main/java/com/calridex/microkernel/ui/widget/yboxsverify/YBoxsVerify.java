/*
 * Builds six bordered TextViews into the inflated row and lays the input from the binding over
 * them at the same 48 dp height. The input's text is the only state. A length filter caps it, and
 * its TextWatcher rewrites every box from the whole text on each change, then reports to the
 * callback. Clearing empties the input and so runs through the same path.
 */
package com.calridex.microkernel.ui.widget.yboxsverify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calridex.microkernel.databinding.LayoutVcodeviewyBinding;

/**
 * A row of boxes for a numeric code (SMS code or password), one digit per box, typed into the
 * hidden {@link PwdEditText} under them. The callback hears every change and the complete code.
 */
public class YBoxsVerify extends FrameLayout {

    /**
     * Sets the array size, the filter length, the box loop and the completion check together.
     */
    private static final int BOX_COUNT = 6;

    private final LayoutVcodeviewyBinding binding;
    private final TextView[] boxes = new TextView[BOX_COUNT];
    private IVCodeBack inputCallback;

    public YBoxsVerify(Context context) {
        this(context, null);
    }

    public YBoxsVerify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YBoxsVerify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = LayoutVcodeviewyBinding.inflate(LayoutInflater.from(context), this, true);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout llText = binding.llText;
        llText.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 shares the row width equally among the boxes, minus 4 dp
            // margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            params.leftMargin = params.rightMargin = (int) (4 * density);
            llText.addView(box, params);
            boxes[i] = box;
        }
        EditText pet = binding.pet;
        // Typed or pasted text is cut to BOX_COUNT characters, so showCode's charAt never runs
        // past the text.
        pet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        // The input covers the boxes, so a tap on them focuses it.
        pet.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearAllContent's setText(""), so boxes and
                // callback never fall out of step with the input.
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < BOX_COUNT; i++) {
            // Every box is rewritten on each change. For "123", boxes 0–2 get the digits and 3–5
            // are emptied, so deleting a digit clears its box.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Without a callback the boxes still update. Setting one later does not replay the text
        // already typed.
        if (inputCallback != null) {
            inputCallback.inputing(code, code.length());
            // Follows inputing and fires each time the length reaches six, again after a delete
            // and retype.
            if (code.length() == BOX_COUNT) {
                inputCallback.inputComplete(code);
            }
        }
    }

    public void setInputCallback(IVCodeBack inputCallback) {
        this.inputCallback = inputCallback;
    }

    /** The input that takes the digits (to focus it or show the keyboard for it). */
    public EditText getEditText() {
        return binding.pet;
    }

    /** Empties every box. */
    public void clearAllContent() {
        // Goes through the watcher, so the callback hears inputing("", 0).
        binding.pet.setText("");
    }
}
