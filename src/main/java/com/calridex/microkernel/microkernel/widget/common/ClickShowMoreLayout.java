/*
 * Shows text above a toggle line and folds the text to six lines, with the toggle, when the text
 * runs longer. setText picks a state key and shows the text with no line limit. It then posts
 * applyState, so the line count is read after layout. Tapping the toggle flips the stored flag and
 * applies it again. The flags live in one static map shared by every instance, so two views given
 * the same key share one state.
 */
package com.calridex.microkernel.microkernel.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text block folded to {@link #COLLAPSED_LINES} lines with a "全文"/"收起" toggle under it when the
 * text is longer. The expanded state is kept per state key (by default the text's hash), which the
 * listener may change, so a recycled row keeps its own state.
 */
public class ClickShowMoreLayout extends LinearLayout {

    private static final int COLLAPSED_LINES = 6;
    /**
     * Maps a state key to its expanded flag. A key never stored reads as false, so new text starts
     * folded.
     */
    private static final SparseBooleanArray EXPANDED_STATES = new SparseBooleanArray();

    public interface OnStateKeyGenerateListener {
        int onStateKeyGenerated(int originalKey);
    }

    private final TextView tvContent;
    private final TextView tvToggle;
    private OnStateKeyGenerateListener onStateKeyGenerateListener;
    private int stateKey;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#333333"));
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvToggle = new TextView(context);
        tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvToggle.setTextColor(Color.parseColor("#576B95"));
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(v -> {
            // Flips the flag for the current key. The map outlives this view, so a row bound again
            // to the same key comes back in the state it was left in.
            EXPANDED_STATES.put(stateKey, !EXPANDED_STATES.get(stateKey));
            applyState();
        });
        addView(tvToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnStateKeyGenerateListener(OnStateKeyGenerateListener listener) {
        this.onStateKeyGenerateListener = listener;
    }

    public void setText(CharSequence text) {
        // Null text gets key 0, and any other text gets its string hash. The listener may then
        // replace that key, for example to tell apart rows with equal text.
        int key = text == null ? 0 : text.toString().hashCode();
        stateKey = onStateKeyGenerateListener != null ? onStateKeyGenerateListener.onStateKeyGenerated(key) : key;
        tvContent.setText(text);
        // Lifts the limit left by the previous text, so the next layout counts every line of the
        // new text.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvToggle.setVisibility(GONE);
        tvContent.post(this::applyState);
    }

    private void applyState() {
        // Hides the toggle only for short text that is not currently folded. When the text is
        // folded to six lines the line count is six too, so the max-lines check keeps the toggle
        // showing.
        if (tvContent.getLineCount() <= COLLAPSED_LINES && tvContent.getMaxLines() != COLLAPSED_LINES) {
            tvToggle.setVisibility(GONE);
            return;
        }
        boolean expanded = EXPANDED_STATES.get(stateKey);
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvToggle.setText(expanded ? "收起" : "全文");
        tvToggle.setVisibility(VISIBLE);
    }
}
