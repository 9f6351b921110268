package com.calridex.microkernel.microkernel.model.api.group;

/**
 * One member of a group as chat/group/members answers it (the fields the local group member table,
 * GroupMemberInfoEntity, keeps).
 */
public class MicroGroupMemberData {
    private String userId;
    private String nickName;
    private String groupNickName;
    private String portraitUri;
    /** The member's role in the group (owner, manager, member). */
    private int role;
    private long createTime;
    private long updateTime;
    private long joinTime;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public int getRole() {
        return role;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
