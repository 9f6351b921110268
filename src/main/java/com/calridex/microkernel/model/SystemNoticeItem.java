/*
 * Describes one system notice, storing its creation time both as a Date and as a separate long.
 */
package com.calridex.microkernel.model;

import java.util.Date;

public class SystemNoticeItem {
    public String id;
    public String title;
    public String content;
    public Date createTime;
    public long createTimeStamp;
    public boolean isTop;
    public String bannerImgUrl;
    public String linkUrl;
}
