/*
 * Stand-in for io.rong.imkit.model.UIConversation of the RongCloud IMKit (not served): a conversation
 * as the conversation list shows it: title, portrait, summary of the latest message, time, unread.
 */
package io.rong.imkit.model;

import android.net.Uri;
import android.text.Spannable;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class UIConversation {

    private final Conversation conversation;
    private String title;
    private Uri iconUrl;
    private Spannable content;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public int getLatestMessageId() {
        return conversation.getLatestMessageId();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public void setConversationContent(Spannable content) {
        this.content = content;
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public boolean isTop() {
        return conversation.isTop();
    }
}
