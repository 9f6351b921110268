/*
 * Carries the values sent when a short video is finally submitted, as public mutable fields with
 * no behavior. privacyStatus starts at 1 and isDraft at false unless a caller changes them.
 */
package com.calridex.microkernel.shortvideo.model.api.upload;

import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;

/**
 * 短视频最终提交实体
 */
public class SVPublishInfo {
    /**
     * 标题
     */
    public String title;
    /**
     * 可见范围
     */
    public int privacyStatus = 1;

    /**
     * 封面时间
     */
    public Integer coverOffset;
    /**
     * 视频业务平台唯一ID
     */
    public String videoFileId;
    /**
     * 坐标
     */
    public LocationData location;
    /**
     * 草稿
     */
    public boolean isDraft;

    /**
     * Boxed like coverOffset, so it can remain null when no duration is known, unlike the
     * primitive fields.
     */
    public Integer videoDuration;
}
