/*
 * Lets several touch listeners share one list view. Each constructor calls init, which installs a
 * single dispatcher as the view's real touch listener. setOnTouchListener is overridden to append
 * to a list instead of replacing that dispatcher. On each event the dispatcher calls every
 * registered listener in the order they were added.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.rong.imkit.widget.AutoRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AutoRefreshListViewEx extends AutoRefreshListView {
    /**
     * Duplicates are allowed, so a listener added twice runs twice per event, and each remove call
     * drops only its first entry.
     */
    private List<OnTouchListener> mOnTouchListenerList = new ArrayList<>();
    public AutoRefreshListViewEx(Context context) {
        super(context);
        init();
    }

    private void init(){
        // Must go through super, because this class's own setOnTouchListener only appends to the
        // list.
        super.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean ret = false;
                // There is no early exit: every listener still sees the event after one has
                // consumed it, and the event counts as consumed if any listener returned true.
                for(OnTouchListener onTouchListener : mOnTouchListenerList){
                    if (onTouchListener.onTouch(v,event)){
                        ret = true;
                    }
                }
                return ret;
            }
        });
    }

    public void addOnTouchListener(OnTouchListener onTouchListener){
        mOnTouchListenerList.add(onTouchListener);
    }

    public void removeOnTouchListener(OnTouchListener onTouchListener){
        mOnTouchListenerList.remove(onTouchListener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener){
        // A null listener is ignored, so passing null never clears the dispatcher or the listeners
        // already added.
        if (onTouchListener != null) {
            this.mOnTouchListenerList.add(onTouchListener);
        }
    }
    public AutoRefreshListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRefreshListViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
