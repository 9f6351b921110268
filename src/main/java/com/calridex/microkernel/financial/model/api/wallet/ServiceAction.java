/*
 * One clickable service entry: icon resource ID, title, unread count, tag and click listener.
 */
package com.calridex.microkernel.financial.model.api.wallet;

import android.view.View;

public class ServiceAction {

    /**
     * The short form leaves unreadCount at 0 and tag at null.
     */
    public ServiceAction(int iconRes, String title, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.clickListener = clickListener;
    }


    /**
     * The full form also sets an unread count and a tag.
     */
    public ServiceAction(int iconRes, String title, int unreadCount, String tag, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.unreadCount = unreadCount;
        this.tag = tag;
        this.clickListener = clickListener;
    }

    public int iconRes;
    public String title;
    public int unreadCount;
    public String tag;
    public View.OnClickListener clickListener;
}
