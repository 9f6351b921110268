package com.calridex.microkernel.model;

/**
 * state is an int, though the comment above it names the page kinds as strings.
 */
public class TeenModeStatus {
    //种类（commonPage：普通页面，teenPage：青少年模式页面 ，unlockPage:解除青少年模式页面/时间选择页面，entryPage: 登录时候用，进入首页）
    public int state;
    public String desc;

    //上次设置密码时间
    public String lastSetTime;
    //时间范围开始时间（unlockPage需要用到）
    public int allowStartTime;
    //时间范围结束时间
    public int allowEndTime;
    //间隔时间（分钟）(用于计算 lockMsg中的N)
    public int intervalMinute;
    //时间范围外提示（用于unlockPage）
    public String outRangeDesc;
    //在允许使用时间内提示（用于unlockPage）
    public String timeOutDesc;
    //青少年模式开启时非空
    public String platformField;
}
