/*
 * Describes one user listed in a visibility setting by user id, chat id, nickname and portrait
 * URI, all kept as plain strings with accessors.
 */
package com.calridex.microkernel.microkernel.model.api.moments.privacy;

public class PrivacyUser {

    private String chatId;

    private String nickName;

    private String portraitUri;

    private String userId;

    public String getChatId() {
        return chatId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returned exactly as stored, with no parsing or validation of the URI text.
     */
    public String getPortraitUri() {
        return portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
