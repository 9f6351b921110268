/*
 * Stand-in for the sticker SDK's keyboard's page indicator (com.valnezo.store.internal.view.keyboard.StoreTabBar; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.valnezo.store.internal.view.keyboard;

import android.content.Context;
import android.view.View;

public class StoreTabBar extends View {
    public StoreTabBar(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return getMeasuredWidth();
    }
}
