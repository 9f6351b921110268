/*
 * Stand-in for SVGAPlayer's SVGAImageView (library not served): a plain ImageView. It renders no
 * animation: startAnimation() of an entity (which has no frames) ends at once with onFinished();
 * stopAnimation() stops it; clear() clears the drawable; stopAnimation(clear) stops it and, when
 * clear, clears the drawable too.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        SVGAVideoEntity item = drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : videoItem;
        if (item == null) {
            return;
        }
        animating = true;
        post(() -> {
            if (!animating) {
                return;
            }
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        });
    }

    public void stopAnimation() {
        animating = false;
    }

    public void clear() {
        videoItem = null;
        setImageDrawable(null);
    }

    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) {
            clear();
        }
    }
}
