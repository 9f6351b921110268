/*
 * Stand-in for the sticker SDK's keyboard bottom bar (com.valnezo.store.internal.view.keyboard.KeyboardPanel; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. The packages' tabs come from the store's
 * server, which is not here: the bar is empty.
 */
package com.valnezo.store.internal.view.keyboard;

import android.content.Context;
import android.widget.FrameLayout;

import com.valnezo.store.widget.DTStoreKeyboard;

public class KeyboardPanel extends FrameLayout {
    public KeyboardPanel(Context context, DTStoreKeyboard keyboard) {
        super(context);
    }

    public void updateSize(int width, int height) {
        setMinimumWidth(width);
        setMinimumHeight(height);
    }
}
