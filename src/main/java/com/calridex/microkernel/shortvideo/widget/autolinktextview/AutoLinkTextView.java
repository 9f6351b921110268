/*
 * Turns web addresses in its text into links and makes them react to taps. Both are set up in the
 * constructor, so every way of creating the view, including inflation from XML, gets them.
 */
package com.calridex.microkernel.shortvideo.widget.autolinktextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A video's description: web addresses in the text become links that open when tapped.
 */
public class AutoLinkTextView extends AppCompatTextView {

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only web addresses are linked, not phone numbers or email addresses; the mask applies to
        // text set after this call.
        setAutoLinkMask(Linkify.WEB_URLS);
        // Without a movement method, the link spans would be shown but would not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
