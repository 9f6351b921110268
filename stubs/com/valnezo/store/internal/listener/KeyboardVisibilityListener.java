/*
 * Stand-in for the sticker SDK's keyboard visibility listener (com.valnezo.store.internal.listener.KeyboardVisibilityListener; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.internal.listener;

import android.view.View;

public interface KeyboardVisibilityListener {
    boolean needsRedraw();

    void onKeyboardShown(View view);

    void onKeyboardHidden(View view);
}
