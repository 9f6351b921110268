/*
 * Summary row read through Room column names, holding a message's display fields and an unread
 * count. It has no id or sender, and its body stays a raw string: it is not parsed the way
 * AppMessage parses its body.
 */
package com.calridex.microkernel.model.message;

import androidx.room.ColumnInfo;

public class LastAppMessage {
    @ColumnInfo(name = "classify")
    private int classify;

    /**
     * The field name differs from its column, so Room fills it from a column named "num". Any
     * query that feeds this type must return the count under that name.
     */
    @ColumnInfo(name = "num")
    private int unreadCount;

    @ColumnInfo(name = "icon_url")
    private String iconUrl;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "desc")
    private String desc;

    @ColumnInfo(name = "body")
    private String body;

    @ColumnInfo(name = "send_time")
    private String sendTime;

    public LastAppMessage() {
    }

    public String getBody() {
        return body;
    }

    public int getClassify() {
        return classify;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        // Prints every field, including the full body text.
        return "LastAppMessage{" +
                "classify=" + classify +
                ", unreadCount=" + unreadCount +
                ", iconUrl='" + iconUrl + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", body='" + body + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
