package com.calridex.microkernel.model;

/**
 * 加对方为好友是否需要验证
 */
public class AddFriendVerifyResult {
    public boolean needVerify;
}
