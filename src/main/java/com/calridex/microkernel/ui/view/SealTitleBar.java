/*
 * Title bar built in code with a back glyph at the start and a centered single-line title. Tapping
 * the glyph calls onBackPressed on the hosting Activity. The title is copied from that Activity's
 * title when the bar is attached to a window. Both actions find the Activity through activity(),
 * which unwraps the context.
 */
package com.calridex.microkernel.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of the base screen: a back button at the left that closes the screen, and the
 * title in the middle.
 */
public class SealTitleBar extends FrameLayout {

    private final TextView title;

    public SealTitleBar(Context context) {
        this(context, null);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SealTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted with the display density. For example, at density
        // 2.0 the 48dp minimum height and back-button width become 96 pixels.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        TextView back = new TextView(context);
        back.setText("\u2039");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            Activity activity = activity();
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
    }

    /**
     * The title is read on each attach rather than in the constructor, so a title the Activity set
     * before attachment is shown. Nothing is set when no Activity is found.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = activity();
        if (activity != null) {
            title.setText(activity.getTitle());
        }
    }

    /** The screen this bar is on, looked up through any context wrappers; null without one. */
    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
