package com.calridex.microkernel.model;

/**
 * 添加好友的结果
 */
public class AddFriendResult {
    //结果动作（已添加 / 已发送申请）
    public String action;
}
