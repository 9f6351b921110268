/*
 * Lays the whole text out with a StaticLayout at the view's inner width to count its lines. When
 * the text has more than five lines it builds a spanned text. Folded, that is the first five lines
 * trimmed, then "…" and a clickable "全文"; expanded, it is the whole text and a clickable "收起".
 * Clicking the link flips expanded and rebuilds through show. setFullString resets to folded, and
 * before the view has a width it shows the plain text and posts show to run after layout.
 */
package com.calridex.microkernel.microkernel.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most {@link #COLLAPSED_LINES} lines with a "全文" link when it is longer;
 * the link expands it, and "收起" collapses it again. setFullString gives the whole text.
 */
public class CollapsibleTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 5;
    private static final String EXPAND = "全文";
    private static final String COLLAPSE = "收起";

    /** The whole text last given to setFullString. */
    public String mText = "";
    /**
     * Whether the whole text is shown; every setFullString resets it to false.
     */
    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFullString(String text) {
        mText = text;
        expanded = false;
        if (getWidth() > 0) {
            show();
        } else {
            // Without a width the lines cannot be counted, so the plain text shows until the
            // posted show runs.
            setText(text);
            post(this::show);
        }
    }

    private void show() {
        if (mText == null) {
            setText(null);
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // No room is left once padding is taken off, so the plain text shows with no fold.
        if (width <= 0) {
            setText(mText);
            return;
        }
        // Uses the view's own paint, line spacing and font padding, so the count matches how the
        // text will be drawn.
        StaticLayout layout = new StaticLayout(mText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(mText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            builder.append(mText).append("\n");
        } else {
            // Character offset just past the end of the fifth line.
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            // Leaves room on the last line for the ellipsis and the link.
            end = Math.max(0, end - EXPAND.length() - 2);
            // If the fifth line ends at offset 120, the kept text is 0 to 116, followed by "…" and
            // a line break, so the link starts on a line of its own.
            builder.append(mText, 0, end).append("…\n");
        }
        int start = builder.length();
        builder.append(expanded ? COLLAPSE : EXPAND);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#576B95"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would get no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
