/*
 * Holds one SpannableStringBuilder plus the offset where the newest piece began; each styling call
 * spans from that offset to the current end. An image becomes one zero-width character carrying an
 * ImageSpan. create sets the builder as the view's text, first enabling link movement if a click
 * span exists, and returns that same builder.
 */
package com.calridex.microkernel.utils;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * Builds a styled text for one TextView piece by piece: each append starts a segment, and the
 * setters that follow style that last segment; create() puts the text into the view.
 */
public final class SpanUtils {
    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start of the latest segment; styling setters use the range mStart to the end of the builder.
     */
    private int mStart;
    private boolean mHasClickSpan;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // Records the start before appending, e.g. append("Hi ") then append("link") gives mStart
        // 3, so a following setter covers 3 to 7.
        mStart = mBuilder.length();
        // A null text appends nothing, so the next setter spans an empty range.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendImage(@DrawableRes int resourceId) {
        mStart = mBuilder.length();
        // A zero-width space gives the ImageSpan one character to replace, without adding visible
        // text.
        mBuilder.append("\u200b");
        mBuilder.setSpan(new ImageSpan(mTextView.getContext(), resourceId), mStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils appendImage(Uri uri) {
        mStart = mBuilder.length();
        mBuilder.append("\u200b");
        mBuilder.setSpan(new ImageSpan(mTextView.getContext(), uri), mStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** align: an ImageSpan vertical alignment (ALIGN_BOTTOM 0, ALIGN_BASELINE 1, ALIGN_CENTER 2). */
    public SpanUtils appendImage(Uri uri, int align) {
        mStart = mBuilder.length();
        mBuilder.append("\u200b");
        mBuilder.setSpan(new ImageSpan(mTextView.getContext(), uri, align), mStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        // Setters may be chained on the same segment; each adds its own span over that range.
        mBuilder.setSpan(new ForegroundColorSpan(color), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        mBuilder.setSpan(clickSpan, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHasClickSpan = true;
        return this;
    }

    public SpannableStringBuilder create() {
        if (mHasClickSpan) {
            // A TextView passes taps to a ClickableSpan only with LinkMovementMethod set.
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mTextView.setText(mBuilder);
        return mBuilder;
    }
}
