/*
 * Stand-in for io.rong.imkit.model.UIMessage of the RongCloud IMKit (not served): a message as the
 * conversation screen shows it (the message, its sender's user info, its check state in
 * multi-select).
 */
package io.rong.imkit.model;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIMessage {

    private Message message;
    private boolean checked;
    private int progress;

    public UIMessage(Message message) {
        this.message = message;
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public void setContent(MessageContent content) {
        message.setContent(content);
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }

    public long getSentTime() {
        return message.getSentTime();
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    public String getUId() {
        return message.getUId();
    }

    /** The user info attached to the content, else the cached info of the sender. */
    public UserInfo getUserInfo() {
        MessageContent content = message.getContent();
        if (content != null && content.getUserInfo() != null) {
            return content.getUserInfo();
        }
        return message.getSenderUserId() == null ? null : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
