/*
 * Stand-in for the sticker SDK's caption under a sticker (com.melink.bqmmsdk.widget.CaptionView; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptionView extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;

    public CaptionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        subtitle = new TextView(context);
        addView(title);
        addView(subtitle);
    }

    public void setTitle(String text, int color) {
        title.setText(text);
        title.setTextColor(color);
    }

    public void setSubtitle(String text, int color) {
        subtitle.setText(text);
        subtitle.setTextColor(color);
    }
}
