/*
 * Stand-in for the sticker SDK's message text view (com.melink.bqmmsdk.widget.BQMMMessageText; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. It shows a text message as its text, and
 * a sticker (face type) as its code in a box of the sticker size, since no sticker images are served.
 */
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melink.bqmmsdk.bean.Emoji;

import org.json.JSONArray;

public class BQMMMessageText extends TextView {
    public static final String FACETYPE = "facetype";

    private int stickerSize = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float unicodeEmojiSpanSizeRatio = 1f;
    private Class[] conflictSpanClasses;
    private int emojiSize;
    private boolean scrolling;
    private OnSetTextListener onSetTextListener;

    public interface OnSetTextListener {
        CharSequence onSetText(CharSequence text);
    }

    public BQMMMessageText(Context context) {
        super(context);
    }

    public void setOnSetTextListener(OnSetTextListener listener) {
        onSetTextListener = listener;
    }

    public void setConflictSpanClasses(Class[] classes) {
        conflictSpanClasses = classes;
    }

    public void setEmojiSize(int size) {
        emojiSize = size;
    }

    public void setScrolling(boolean scroll) {
        scrolling = scroll;
    }

    public void setStickerSize(int size) {
        stickerSize = size;
    }

    public void setUnicodeEmojiSpanSizeRatio(float ratio) {
        unicodeEmojiSpanSizeRatio = ratio;
    }

    /** Shows the message: a sticker (its elements' values) at the sticker size, else the text. */
    public void showMessage(String text, String type, JSONArray elements) {
        CharSequence shown = text;
        if (FACETYPE.equals(type) && elements != null && elements.length() > 0) {
            shown = elements.optJSONArray(0).optString(0);
            setGravity(Gravity.CENTER);
            if (stickerSize > 0) {
                setWidth(stickerSize);
                setHeight(stickerSize);
            }
        } else {
            setGravity(Gravity.START);
            setMinWidth(0);
            setMinHeight(0);
            setMaxWidth(Integer.MAX_VALUE);
        }
        setText(onSetTextListener != null ? onSetTextListener.onSetText(shown) : shown);
    }

    /** The emoji last tapped in the message: none, as no emoji spans are made. */
    public Emoji getClickedItem() {
        return null;
    }

    public boolean isLoadSuccessful() {
        return getText().length() > 0;
    }
}
