/*
 * Stand-in for the sticker SDK's keyboard's package panel (com.valnezo.store.internal.view.keyboard.StoreKeyboardPanel; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. The packages come from the
 * store's server, which is not here: the panel is empty.
 */
package com.valnezo.store.internal.view.keyboard;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valnezo.store.widget.DTStoreKeyboard;

public class StoreKeyboardPanel extends FrameLayout {
    public StoreKeyboardPanel(Activity activity, DTStoreKeyboard keyboard, Object tabStripController) {
        super(activity);
    }
}
