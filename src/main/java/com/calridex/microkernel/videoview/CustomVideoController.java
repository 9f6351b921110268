/*
 * Extends the library's standard video controller in two ways. A long press, after the parent's
 * own handling, is forwarded to a listener the controller keeps itself. The loading indicator is
 * also hidden for one extra play state.
 */
package com.calridex.microkernel.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.StandardVideoController;

public class CustomVideoController extends StandardVideoController {
    /**
     * This is the only listener onLongPress notifies. When it is null, long presses get only the
     * parent's handling.
     */
    private View.OnLongClickListener mOnLongClickListener;
    public CustomVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The parent handles the gesture first, and the listener is called afterwards. The boolean
        // that onLongClick returns is ignored.
        super.onLongPress(e);
        if(mOnLongClickListener != null){
            mOnLongClickListener.onLongClick(this);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // play state 6: hide the loading indicator
        if(playState == 6){
            mLoadingProgress.setVisibility(GONE);
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        this.mOnLongClickListener = l;
    }
}
