/*
 * Stand-in for io.rong.imkit.widget.provider.MessageItemLongClickAction of the RongCloud IMKit (not
 * served): one action of a message's long-press menu: its title, icon and what it does.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

public class MessageItemLongClickAction {

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    private final int titleResId;
    private final String title;
    private final int iconResId;
    private final MessageItemLongClickListener listener;

    public MessageItemLongClickAction(int titleResId, int iconResId, MessageItemLongClickListener listener) {
        this.titleResId = titleResId;
        this.title = null;
        this.iconResId = iconResId;
        this.listener = listener;
    }

    public MessageItemLongClickAction(String title, int iconResId, MessageItemLongClickListener listener) {
        this.titleResId = 0;
        this.title = title;
        this.iconResId = iconResId;
        this.listener = listener;
    }

    public String getTitle(Context context) {
        return title != null ? title : titleResId != 0 ? context.getString(titleResId) : "";
    }

    public int getIconResId() {
        return iconResId;
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }
}
