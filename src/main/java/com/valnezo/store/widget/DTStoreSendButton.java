/*
 * A Button that fans each click out to any number of listeners, called in the order they were
 * added. Each constructor installs one dispatcher through super.setOnClickListener, and the public
 * setOnClickListener always throws, so addOnClickListener is the way to register.
 */
package com.valnezo.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class DTStoreSendButton extends Button {

    List<OnClickListener> clickListeners = new ArrayList<OnClickListener>();

    public DTStoreSendButton(Context context) {
        super(context);
        initListeners(context);
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        // Duplicates are kept: a listener added twice runs twice, and each remove drops one
        // occurrence.
        clickListeners.add(onClickListener);
    }

    public void removeOnClickListener(OnClickListener onClickListener) {
        clickListeners.remove(onClickListener);
    }

    @Deprecated
    @Override
    public void setOnClickListener(OnClickListener listener) {
        throw new RuntimeException("This method is disabled for BQMMSendButton. Please use addOnClickListener instead.");
    }

    private void initListeners(final Context context) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners must not add or remove listeners while being called, since the
                // ArrayList iterator would then throw ConcurrentModificationException.
                for (OnClickListener clickListener : clickListeners) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public DTStoreSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners(context);
    }

    public DTStoreSendButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners(context);
    }
}
