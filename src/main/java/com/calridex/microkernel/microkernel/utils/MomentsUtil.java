/*
 * Copy support for moment texts: a one-item popup menu whose click goes to the listener, and a
 * helper that puts text on the clipboard under the label "text".
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.calridex.microkernel.microkernel.utils.interfaces.OnItemClickPopupMenuListener;

public class MomentsUtil {

    /**
     * Item id that the click handler matches to recognise the copy item.
     */
    private static final int MENU_COPY = 1;

    /**
     * Puts text on the clipboard (a null text puts an empty one).
     */
    public static void putTextIntoClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Shows the "复制" menu at anchor.
     */
    public static void showPopupMenu(Context context, OnItemClickPopupMenuListener listener, View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(0, MENU_COPY, 0, "复制");
        menu.setOnMenuItemClickListener(item -> {
            // With no listener the click returns false and stays unconsumed.
            if (item.getItemId() == MENU_COPY && listener != null) {
                listener.onItemClickCopy();
                return true;
            }
            return false;
        });
        menu.show();
    }
}
