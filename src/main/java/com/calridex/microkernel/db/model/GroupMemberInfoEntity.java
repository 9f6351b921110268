/*
 * Defines the Room row for table group_member, where the pair of group_id and user_id is the
 * primary key, so the table holds at most one row per user in a given group. Every field maps to
 * the column named in its @ColumnInfo. Role is stored as a plain int and the three timestamps as
 * longs, with no checks or conversion in this class.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * 群组成员
 */
@Entity(tableName = "group_member", primaryKeys = {"group_id", "user_id"})
public class GroupMemberInfoEntity {
    // Both key columns are @NonNull, so Room creates them NOT NULL, and a row with a null group or
    // user id cannot be stored.
    @NonNull
    @ColumnInfo(name = "group_id")
    private String groupId;

    @NonNull
    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "role")
    private int role;

    @ColumnInfo(name = "nickname")
    private String nickName;

    @ColumnInfo(name = "nickname_spelling")
    private String nickNameSpelling;

    @ColumnInfo(name = "create_time")
    private long createTime;

    @ColumnInfo(name = "update_time")
    private long updateTime;

    @ColumnInfo(name = "join_time")
    private long joinTime;


    // The fields are private, so Room reads and writes each column through these public getters
    // and setters rather than by direct field access.
    public long getCreateTime() {
        return createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickNameSpelling() {
        return nickNameSpelling;
    }

    public int getRole() {
        return role;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickNameSpelling(String nickNameSpelling) {
        this.nickNameSpelling = nickNameSpelling;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
