package com.calridex.microkernel.event;

/**
 * 删除好友 事件: the friend's user id, and whether the deletion went through (posted after the
 * server deleted the friendship).
 */
public class DeleteFriendEvent {
    public final String userId;
    public final boolean success;

    public DeleteFriendEvent(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }
}
