/*
 * Describes one muted group member by id, group nickname and portrait URI.
 */
package com.calridex.microkernel.model;

public class GroupMutedUser {
    //禁言用户id
    public String userId;

    //群昵称
    public String groupNickname;

    //用户头像
    public String portraitUri;
}
