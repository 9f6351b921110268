/*
 * Plain holder that a friend query fills, combining the friendship fields with name pairs, status
 * numbers and a nested FriendDetailInfo for the user. It has no Room annotations, so each field is
 * matched to a result column by its name. Primitive fields read as 0 or false, and object fields
 * as null, when nothing fills them.
 */
package com.calridex.microkernel.db.model;

import java.util.Date;

/**
 * A friend as the friend queries join it: friendship fields plus the user (FriendDetailInfo).
 */
public class FriendShipInfo {
    /**
     * displayName and disPlayNameSpelling (capital P as written) form one name pair;
     * groupDisplayName and its spelling form a second pair. A column feeding the spelling must
     * carry that exact mixed-case name.
     */
    private String displayName;

    private String disPlayNameSpelling;

    private String groupDisplayName;

    private String groupDisplayNameSpelling;

    private String message;

    /**
     * Plain int; if it holds a FriendStatus code, FriendStatus.getStatus turns it into the enum,
     * and any code outside that set gives null.
     */
    private int status;

    /**
     * May be null when the row has no update time.
     */
    private Date updatedAt;

    /**
     * Stays null unless something sets it, so callers reading fields through getUser() need a null
     * check.
     */
    private FriendDetailInfo user;

    /**
     * Accessors are isLive() and setLive(), so tools that go by bean property names see a property
     * called live, not isLive.
     */
    private boolean isLive;

    private int vipLevel;

    private int vipStatus;

    /**
     * Named prettyChatID here; UserInfo keeps the same flag in field isPrettyChatID, column
     * isPrettyId.
     */
    private boolean prettyChatID;

    private int userLevel;

    private boolean nameBadge;

    /**
     * The text that goes with the int onlineStatus below; the two are set independently and
     * nothing here keeps them consistent.
     */
    private String onlineStatusDesc;

    private int onlineStatus;


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisPlayNameSpelling() {
        return disPlayNameSpelling;
    }

    public void setDisPlayNameSpelling(String disPlayNameSpelling) {
        this.disPlayNameSpelling = disPlayNameSpelling;
    }

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public String getGroupDisplayNameSpelling() {
        return groupDisplayNameSpelling;
    }

    public void setGroupDisplayNameSpelling(String groupDisplayNameSpelling) {
        this.groupDisplayNameSpelling = groupDisplayNameSpelling;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public FriendDetailInfo getUser() {
        return user;
    }

    public void setUser(FriendDetailInfo user) {
        this.user = user;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public boolean isPrettyChatID() {
        return prettyChatID;
    }

    public void setPrettyChatID(boolean prettyChatID) {
        this.prettyChatID = prettyChatID;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isNameBadge() {
        return nameBadge;
    }

    public void setNameBadge(boolean nameBadge) {
        this.nameBadge = nameBadge;
    }

    public String getOnlineStatusDesc() {
        return onlineStatusDesc;
    }

    public void setOnlineStatusDesc(String onlineStatusDesc) {
        this.onlineStatusDesc = onlineStatusDesc;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

}
