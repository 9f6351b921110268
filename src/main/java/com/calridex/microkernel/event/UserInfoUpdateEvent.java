package com.calridex.microkernel.event;

/**
 * 用户信息修改成功 事件
 */
public class UserInfoUpdateEvent {
}
