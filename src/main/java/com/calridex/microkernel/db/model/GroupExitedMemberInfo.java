/*
 * Read-only holder of a member who left a group: user id, nickname, portrait and a long quit time.
 * Without setters or constructor arguments, its fields stay null or 0 unless something sets them
 * reflectively.
 */
package com.calridex.microkernel.db.model;

/**
 * 已退群成员
 */
public class GroupExitedMemberInfo {
    private String quitUserId;
    private String quitNickName;
    private String quitPortraitUri;
    private long quitTime;

    public String getQuitUserId() {
        return quitUserId;
    }

    public String getQuitNickName() {
        return quitNickName;
    }

    public String getQuitPortraitUri() {
        return quitPortraitUri;
    }

    public long getQuitTime() {
        return quitTime;
    }
}
