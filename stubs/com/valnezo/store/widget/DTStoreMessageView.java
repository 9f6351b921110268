/*
 * Stand-in for the sticker store SDK's message view (com.valnezo.store.widget; the tree's own copy
 * needs the BQMM SDK com.melink and missing com.valnezo internals, so it stays out of the build).
 * Shows a message either as a sticker (by its code, at the sticker size) or as text, with the
 * members the app calls: setStickerSize, setUnicodeEmojiSpanSizeRatio, showSticker, showText.
 * No sticker images are served here, so a sticker is drawn as its code in a sticker-sized box.
 */
package com.valnezo.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DTStoreMessageView extends RelativeLayout {
    private final TextView messageText;
    private int stickerSize = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float emojiRatio = 1f;
    private String stickerCode;

    public DTStoreMessageView(Context context) {
        this(context, null);
    }

    public DTStoreMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageText = new TextView(context);
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getStickerCode() {
        return stickerCode;
    }

    public CharSequence getText() {
        return messageText.getText();
    }

    public void setStickerSize(int size) {
        stickerSize = size;
    }

    public void setUnicodeEmojiSpanSizeRatio(float ratio) {
        emojiRatio = ratio;
    }

    public void showSticker(String code) {
        stickerCode = code;
        messageText.setText(code);
        messageText.setGravity(Gravity.CENTER);
        messageText.setLayoutParams(new LayoutParams(stickerSize, stickerSize));
    }

    public void showText(String content) {
        stickerCode = null;
        messageText.setText(content);
        messageText.setGravity(Gravity.START);
        messageText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
