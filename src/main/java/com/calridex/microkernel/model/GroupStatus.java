package com.calridex.microkernel.model;

/**
 * Ban and mute state of a single group.
 */
public class GroupStatus {
    //是否处于封群
    public boolean isFoul;
    //封群提示
    public String warnMsg;
    //封群类型
    public int status;
    //是否处于全员禁言
    public boolean isSysMute;
    //群ID
    public int groupId;
}
