/*
 * Stand-in for io.rong.imlib.model.TypingStatus of the RongCloud IMLib (not served): who is typing
 * what kind of content (the typing content type is a message object name) since when.
 */
package io.rong.imlib.model;

public class TypingStatus {

    private final String userId;
    private final String typingContentType;
    private final long sentTime;

    public TypingStatus(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getTypingContentType() {
        return typingContentType;
    }

    public long getSentTime() {
        return sentTime;
    }
}
