package com.calridex.microkernel.model.message;

/**
 * Common part of the notice messages parsed from an app message's body: icon, title, text and
 * the time of the notice.
 */
public class NotifyMessage extends BaseAppMessageContent {
    private String iconUrl;
    private String title;
    private String content;
    private long timeStamp;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
