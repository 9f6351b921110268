package com.calridex.microkernel.model;

/**
 * 群公告
 */
public class GroupNoticeResult {
    //公告内容
    public String content;
    //发布时间戳
    public long timestamp;
}
