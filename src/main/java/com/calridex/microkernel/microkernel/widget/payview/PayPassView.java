/*
 * Builds in code a bordered row of six boxes with a three-column GridLayout keypad below it. Each
 * key tap goes through onKey, which edits the typed digits held in a StringBuilder. It then
 * redraws every box from the typed length: a dot for each typed digit and empty boxes after them.
 * The listener is called whenever an edit brings the length to six, so deleting one digit and
 * typing another calls it again with the new password.
 */
package com.calridex.microkernel.microkernel.widget.payview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay-password pad: six boxes that show a dot per typed digit, over a 3×4 number keypad
 * (1–9, 0 and delete). When the sixth digit is typed the listener gets the password.
 */
public class PayPassView extends LinearLayout {

    /**
     * Number of boxes and of digits; the listener fires when the password reaches this length.
     */
    public static final int PASSWORD_LENGTH = 6;

    public interface OnPayClickListener {
        void onPassFinish(String password);
    }

    /**
     * Box i shows a dot while i is below the typed length.
     */
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) density, Color.parseColor("#CCCCCC"));
        boxRow.setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setTextColor(Color.BLACK);
            // Width 0 with weight 1 splits the row evenly among the six boxes.
            boxRow.addView(box, new LayoutParams(0, (int) (48 * density), 1f));
            boxes[i] = box;
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.setMargins((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
        addView(boxRow, rowParams);

        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        keypad.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Twelve cells in reading order for three columns. The empty cell fills the bottom-left
        // place so that 0 sits in the middle, and U+232B is the delete key.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
        for (String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            keyView.setTextColor(Color.BLACK);
            keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E5E5E5") : Color.WHITE);
            // The empty cell gets no click listener, so tapping it does nothing.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = (int) (52 * density);
            // The 1px margins let the grey keypad background show as lines between the white keys.
            params.setMargins(1, 1, 1, 1);
            keypad.addView(keyView, params);
        }
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String key) {
        // Delete with nothing typed changes nothing but still redraws the boxes.
        if ("\u232B".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
        } else {
            // A digit typed when six are already in leaves everything as it is and does not call
            // the listener again.
            return;
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "\u25CF" : "");
        }
        if (password.length() == PASSWORD_LENGTH && listener != null) {
            listener.onPassFinish(password.toString());
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
