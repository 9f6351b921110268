package com.calridex.microkernel.microkernel.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar: left icon/text (back), centred title, right icons. Its background can fade in as a
 * list scrolls (alpha 0 is see-through).
 */
public class TitleBar extends FrameLayout {

    public interface OnTitleBarClickListener {
        void onLeftClick();

        void onRightImageClick(int index);
    }

    private final TextView leftView;
    private final TextView titleView;
    private final LinearLayout rightContainer;
    private final List<ImageView> rightImages = new ArrayList<>();
    private OnTitleBarClickListener listener;
    private int backgroundColor = Color.WHITE;
    private float backgroundAlpha = 1f;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight(dp(48));
        applyBackground();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setLeftIcon(int resId) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftView.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Right icons in order; a 0 leaves its place out.
     */
    public void setRightIcons(int... resIds) {
        rightContainer.removeAllViews();
        rightImages.clear();
        for (int i = 0; i < resIds.length; i++) {
            if (resIds[i] == 0) {
                continue;
            }
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setImageResource(resIds[i]);
            image.setPadding(dp(8), 0, dp(8), 0);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRightImageClick(index);
                }
            });
            rightImages.add(image);
            rightContainer.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public List<ImageView> getRightImages() {
        return rightImages;
    }

    public void setTitleBarBackgroundColor(int color) {
        backgroundColor = color;
        applyBackground();
    }

    public int getTitleBarBackgroundColor() {
        return backgroundColor;
    }

    public void setTitleBarBackgroundAlpha(float alpha) {
        backgroundAlpha = Math.max(0f, Math.min(1f, alpha));
        applyBackground();
    }

    public float getTitleBarBackgroundAlpha() {
        return backgroundAlpha;
    }

    private void applyBackground() {
        int a = Math.round(Color.alpha(backgroundColor) * backgroundAlpha);
        setBackgroundColor(Color.argb(a, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
    }

    public View getLeftView() {
        return leftView;
    }
}
