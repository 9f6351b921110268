package com.calridex.microkernel.event;

/**
 * 删除好友 事件
 */
public class DeleteFriendEvent {
}
