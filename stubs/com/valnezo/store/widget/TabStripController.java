/*
 * Stand-in for the sticker SDK's keyboard's tab strip controller (com.valnezo.store.widget.TabStripController; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. No packages are
 * served, so there are no tabs to select.
 */
package com.valnezo.store.widget;

import android.content.Context;

class TabStripController {
    private final DTStoreKeyboard keyboard;
    private int selected = -1;

    TabStripController(DTStoreKeyboard keyboard, Context context) {
        this.keyboard = keyboard;
    }

    void init() {
        selected = -1;
    }

    void selectTab(int index) {
        selected = index;
    }

    void onStoreOpened() {
        keyboard.setNewEmojiTipVisible(false);
    }
}
