/*
 * Builds its children in code inside a FrameLayout: a 48dp back text at the start, a single-line
 * title in the centre and a row of right icons at the end. Clicks go to the listener when one is
 * set. Without a listener, the back button finds the hosting Activity and calls onBackPressed, and
 * the right icons do nothing. Background colour and alpha are stored apart and combined in
 * applyBackground, so changing one keeps the other. Alpha is clamped to 0..1 and scales the
 * colour's own alpha.
 */
package com.calridex.microkernel.microkernel.widget.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's title bar: a back button at the left that closes the screen, and the title in the
 * middle; right icons when a screen sets them. Its background can fade in as a list scrolls
 * (alpha 0 is see-through).
 */
public class TitleBar extends FrameLayout {

    public interface OnTitleBarClickListener {
        void onLeftClick();

        void onRightImageClick(int index);
    }

    /**
     * Shows a ‹ glyph until setLeftIcon gives it a drawable.
     */
    private final TextView back;
    private final TextView title;
    private final LinearLayout rightContainer;
    /**
     * Holds the views made by the last setRightIcons; it is cleared together with the container.
     */
    private final List<ImageView> rightImages = new ArrayList<>();
    private OnTitleBarClickListener listener;
    private int backgroundColor = Color.WHITE;
    private float backgroundAlpha = 1f;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        back = new TextView(context);
        back.setText("\u2039");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER);
        // A listener, once set, replaces the default back behaviour entirely.
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
                return;
            }
            Activity activity = activityOf(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(back, new LayoutParams((int) (48 * density), LayoutParams.MATCH_PARENT, Gravity.START));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setSingleLine(true);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers until it reaches an Activity. If the chain ends without one it
        // returns null, and the back tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setLeftIcon(int resId) {
        // Clears the glyph when a drawable is given, so only the icon shows. Passing 0 brings the
        // glyph back with no drawable.
        back.setText(resId == 0 ? "\u2039" : "");
        back.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftTextColor(int color) {
        back.setTextColor(color);
    }

    /**
     * Right icons in order; a 0 leaves its place out. A tap reports the icon's index.
     */
    public void setRightIcons(int... resIds) {
        // Each call replaces all icons set before.
        rightContainer.removeAllViews();
        rightImages.clear();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < resIds.length; i++) {
            if (resIds[i] == 0) {
                continue;
            }
            // The reported index is the icon's position among the arguments, counting skipped
            // zeros. For (a, 0, b), a tap on b reports 2.
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setImageResource(resIds[i]);
            image.setPadding(padding, 0, padding, 0);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRightImageClick(index);
                }
            });
            rightImages.add(image);
            rightContainer.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        backgroundColor = color;
        applyBackground();
    }

    public int getTitleBarBackgroundColor() {
        return backgroundColor;
    }

    public void setTitleBarBackgroundAlpha(float alpha) {
        // For example, 1.4 becomes 1 and -0.2 becomes 0.
        backgroundAlpha = Math.max(0f, Math.min(1f, alpha));
        applyBackground();
    }

    private void applyBackground() {
        // With white (alpha 255) and backgroundAlpha 0.5, a = round(127.5) = 128; red, green and
        // blue stay the same.
        int a = Math.round(Color.alpha(backgroundColor) * backgroundAlpha);
        setBackgroundColor(Color.argb(a, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
    }
}
