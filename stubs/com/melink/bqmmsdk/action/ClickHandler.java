/*
 * Stand-in for the sticker SDK's click handler of emoji in messages (com.melink.bqmmsdk.action.ClickHandler; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. An emoji's click opens its
 * detail in the online store, which is not here: nothing opens.
 */
package com.melink.bqmmsdk.action;

import android.app.Activity;

import com.melink.bqmmsdk.bean.Emoji;

public class ClickHandler {
    private static final ClickHandler INSTANCE = new ClickHandler();

    public static ClickHandler getInstance() {
        return INSTANCE;
    }

    public void handleClick(Activity activity, Emoji clickedItem) {
    }
}
