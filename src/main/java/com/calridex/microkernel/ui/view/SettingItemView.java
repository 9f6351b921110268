/*
 * Settings row built in code as a horizontal LinearLayout with an optional icon, a title read from
 * the item_content XML attribute, a value that fills the remaining width, a small red dot and an
 * arrow glyph. The whole row is clickable. Callers fill in the value, icon and dot afterwards
 * through the setters, and disabling the row hides the arrow.
 */
package com.calridex.microkernel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;

/**
 * A settings row: an optional icon, the title (content) on the left, the value on the right, a tag
 * image (new-item mark) and an arrow. The whole row is the click target.
 */
public class SettingItemView extends LinearLayout {

    private final ImageView ivImage;
    private final TextView tvContent;
    private final TextView tvValue;
    private final ImageView ivTagImage;
    private final TextView tvArrow;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // All sizes go through dp(). For example, at density 3.0 the 50dp minimum height is 150
        // pixels and the 15dp side padding is 45 pixels.
        setMinimumHeight(dp(50));
        setPadding(dp(15), 0, dp(15), 0);
        setClickable(true);

        ivImage = new ImageView(context);
        ivImage.setVisibility(GONE);
        LayoutParams imageParams = new LayoutParams(dp(20), dp(20));
        imageParams.rightMargin = dp(10);
        addView(ivImage, imageParams);

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setSingleLine(true);
        addView(tvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The styled attributes are read only for the title and recycled right away. Without an
        // item_content attribute getString returns null and the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        tvContent.setText(a.getString(R.styleable.SettingItemView_item_content));
        a.recycle();

        tvValue = new TextView(context);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvValue.setTextColor(Color.parseColor("#999999"));
        tvValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvValue.setSingleLine(true);
        tvValue.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the value all the space left after the fixed-size
        // children. END gravity pushes it against the dot and arrow, and long values are cut with
        // an ellipsis.
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        valueParams.leftMargin = dp(10);
        addView(tvValue, valueParams);

        ivTagImage = new ImageView(context);
        ivTagImage.setVisibility(GONE);
        // The tag is a drawn 8dp red oval rather than an image resource. It stays hidden until
        // setTagImageVisibility shows it.
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        ivTagImage.setImageDrawable(dot);
        LayoutParams tagParams = new LayoutParams(dp(8), dp(8));
        tagParams.leftMargin = dp(5);
        addView(ivTagImage, tagParams);

        tvArrow = new TextView(context);
        tvArrow.setText("\u203A");
        tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvArrow.setTextColor(Color.parseColor("#CCCCCC"));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(8);
        addView(tvArrow, arrowParams);
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates toward zero. For
     * example, at density 1.5, 10dp gives 15 pixels and 15dp gives 22 pixels (from 22.5).
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The title on the left. */
    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    public String getValue() {
        // Returns the displayed text, which is an empty string when no value has been set.
        return tvValue.getText().toString();
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public TextView getValueView() {
        return tvValue;
    }

    /** Shows the icon before the title, loaded from url at the given size in pixels. */
    public void setImage(String url, int width, int height) {
        // The icon's size is written into its layout params and also passed to Glide's override,
        // so the loaded image matches the view size. Both values are in pixels, not dp.
        LayoutParams params = (LayoutParams) ivImage.getLayoutParams();
        params.width = width;
        params.height = height;
        ivImage.setLayoutParams(params);
        ivImage.setVisibility(VISIBLE);
        Glide.with(this).load(url).override(width, height).into(ivImage);
    }

    /** The mark beside the value (e.g. a new version or unread item). */
    public void setTagImageVisibility(int visibility) {
        ivTagImage.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tvArrow.setVisibility(enabled ? VISIBLE : GONE);
    }
}
