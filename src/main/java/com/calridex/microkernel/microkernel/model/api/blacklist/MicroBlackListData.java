/*
 * Read-only record of one blacklisted user: nothing in the class sets id, nickname or avatar URL,
 * so each stays null until filled from the answer.
 */
package com.calridex.microkernel.microkernel.model.api.blacklist;

/**
 * One user on the friend blacklist (chat/user/blacklist).
 */
public class MicroBlackListData {
    private String id;
    private String nickname;
    private String portraitUri;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
