/*
 * Image view that behaves like AsyncImageView, except that right after the parent constructor runs
 * it sets the parent's private mMinSize field by reflection to 90 dp in pixels.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.widget.AsyncImageView;

import java.lang.reflect.Field;

public class AsyncImageViewEx extends AsyncImageView {
    public AsyncImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        try{
            Field mMinSize_f = this.getClass().getSuperclass().getDeclaredField("mMinSize");
            mMinSize_f.setAccessible(true);
            float scale = this.getResources().getDisplayMetrics().density;
            // The added 0.5 rounds to the nearest pixel before the cast: density 2.0 gives 180.5,
            // stored as 180, and density 1.5 gives 135.5, stored as 135.
            mMinSize_f.set(this,(int) (90 * scale + 0.5f));
        }catch (Exception e){
            // On any failure the exception is printed and the view keeps whatever mMinSize the
            // parent set.
            e.printStackTrace();
        }
    }

}
