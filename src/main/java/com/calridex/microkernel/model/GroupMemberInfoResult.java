/*
 * Carries one group member's record: a role code, the member's UserSimpleInfo, a display name, and
 * creation, update and timestamp values. These are exposed through plain getters and setters with
 * no checks or conversion.
 */
package com.calridex.microkernel.model;

public class GroupMemberInfoResult {

    private int role;
    private UserSimpleInfo user;
    /**
     * The createdAt and updatedAt strings sit beside separate long time fields, and the class
     * never derives one from the other, so callers must set each pair consistently.
     */
    private String createdAt;
    private long createdTime;
    private String updatedAt;
    private long updatedTime;
    private String displayName;
    private long timestamp;

    public String getCreatedAt() {
        return createdAt;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getRole() {
        return role;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public UserSimpleInfo getUser() {
        return user;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Stores the given reference as is; if it is null, getUser returns null.
     */
    public void setUser(UserSimpleInfo user) {
        this.user = user;
    }
}
