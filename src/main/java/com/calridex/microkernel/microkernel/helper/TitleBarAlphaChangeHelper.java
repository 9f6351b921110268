package com.calridex.microkernel.microkernel.helper;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.microkernel.widget.common.TitleBar;

/**
 * Fades a title bar in as a list scrolls: see-through while the anchor view (a header's portrait)
 * shows below the bar, solid once the anchor has scrolled under it. The listener gets the alpha
 * (above 1 once past the anchor) and the bar's colour at that alpha.
 */
public class TitleBarAlphaChangeHelper {

    public interface OnTitleBarAlphaColorChangeListener {
        void onChange(float alpha, int color);
    }

    public static void handle(final TitleBar titleBar, RecyclerView recyclerView, final View anchor,
                              final OnTitleBarAlphaColorChangeListener listener) {
        if (titleBar == null || recyclerView == null || anchor == null) {
            return;
        }
        titleBar.setTitleBarBackgroundAlpha(0f);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                int[] anchorLocation = new int[2];
                int[] barLocation = new int[2];
                anchor.getLocationInWindow(anchorLocation);
                titleBar.getLocationInWindow(barLocation);
                float barBottom = barLocation[1] + titleBar.getHeight();
                float anchorBottom = anchorLocation[1] + anchor.getHeight();
                float alpha;
                if (!anchor.isShown()) {
                    alpha = 2f;
                } else if (anchorBottom <= barBottom) {
                    alpha = 1f + (barBottom - anchorBottom) / Math.max(1f, barBottom);
                } else {
                    float span = Math.max(1f, anchor.getBottom());
                    alpha = 1f - (anchorBottom - barBottom) / span;
                }
                titleBar.setTitleBarBackgroundAlpha(alpha);
                int base = titleBar.getTitleBarBackgroundColor();
                int shown = Math.round(255 * Math.max(0f, Math.min(1f, alpha)));
                int color = Color.argb(shown, Color.red(base), Color.green(base), Color.blue(base));
                if (listener != null) {
                    listener.onChange(alpha, color);
                }
            }
        });
    }
}
