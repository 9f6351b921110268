/*
 * Stand-in for the sticker SDK's manager (com.melink.bqmmsdk.core.BQMMManager; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.bqmmsdk.core;

import android.widget.EditText;

public class BQMMManager {
    private static final BQMMManager INSTANCE = new BQMMManager();

    private EditText editText;
    private Object unicodeEmojiDrawableProvider;
    private Object unicodeEmojiTabIconProvider;

    public static BQMMManager getInstance() {
        return INSTANCE;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setUnicodeEmojiDrawableProvider(Object provider) {
        unicodeEmojiDrawableProvider = provider;
    }

    public void setUnicodeEmojiTabIconProvider(Object provider) {
        unicodeEmojiTabIconProvider = provider;
    }
}
