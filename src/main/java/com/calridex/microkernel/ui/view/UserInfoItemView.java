/*
 * Builds a clickable row in code: a 40dp square portrait, a name taking the spare width, and a
 * grey value at the right. All constructors chain to the three-argument one. Only the name is kept
 * in a field, so setName is the only change the row accepts after construction.
 */
package com.calridex.microkernel.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A user or group row: a portrait, the name and a value on the right. The row is the click target.
 */
public class UserInfoItemView extends LinearLayout {
    private final TextView name;

    public UserInfoItemView(Context context) {
        this(context, null);
    }

    public UserInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, dp(10), padding, dp(10));
        setClickable(true);

        ImageView portrait = new ImageView(context);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams portraitParams = new LayoutParams(dp(40), dp(40));
        portraitParams.rightMargin = dp(10);
        addView(portrait, portraitParams);

        name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(Color.parseColor("#333333"));
        name.setSingleLine(true);
        // Width 0 with weight 1 gives the name all the width left after the portrait and the
        // value, so a long name does not push the value off the row.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView value = new TextView(context);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        value.setTextColor(Color.parseColor("#999999"));
        value.setSingleLine(true);
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setName(CharSequence text) {
        name.setText(text);
    }

    private int dp(float value) {
        // Truncates the result: at a density of 2.75, dp(15) is 41.25 and becomes 41 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
