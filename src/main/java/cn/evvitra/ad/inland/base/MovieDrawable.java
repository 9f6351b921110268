/*
 * Draws a Movie as a self-animating Drawable. Each draw picks the frame from time elapsed since
 * startTime and then requests another draw. resetStartTime restarts the cycle at the first frame.
 * setAlpha and setColorFilter do nothing.
 */
package cn.evvitra.ad.inland.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * GIF
 */
public final class MovieDrawable extends Drawable {
    public final Movie movie;
    public long startTime;

    public MovieDrawable(Movie movie) {
        this.movie = movie;
    }

    public final void resetStartTime() {
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        long usedTime = now - startTime;
        if (movie != null) {
            int duration = movie.duration();
            if (duration == 0) {//如果GIF的时长为0，设为1秒
                duration = 1000;//写一个默认1秒
            }
            // Wraps elapsed time into one cycle. For example, 2500 ms used with a 1000 ms duration
            // gives frame time 500.
            movie.setTime((int) (usedTime % duration));
            movie.draw(canvas, getBounds().left, getBounds().top);
            // Schedules the next draw, so the animation keeps looping for as long as the drawable
            // is drawn.
            invalidateSelf();
        }
    }
}
