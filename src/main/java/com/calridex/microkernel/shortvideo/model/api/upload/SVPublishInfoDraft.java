/*
 * Carries the values used when a short video is saved as a draft, as public mutable fields.
 * Callers fill them through the single constructor, which takes every field except coverOffset.
 */
package com.calridex.microkernel.shortvideo.model.api.upload;

import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;

/**
 * 短视频最终保存草稿实体
 *
 */
public class SVPublishInfoDraft {
    /**
     * 视频唯一Id
     */
    public String videoId;
    /**
     * 封面偏移量
     */
    public int coverOffset = 2;

    /**
     * 可见范围
     */
    public int privacyStatus;

    /**
     * 位置
     */
    public LocationData location;
    /**
     * 视频标题
     */
    public String title;
    /**
     * 是否保存为草稿，true保存
     */
    public boolean isDraft;

    /**
     * Sets every field except coverOffset. Field initializers run before this body, so coverOffset
     * is 2 after construction unless a caller assigns it afterwards.
     */
    public SVPublishInfoDraft(String videoId, String title, int privacyStatus, boolean isDraft,
                              LocationData location) {
        this.videoId = videoId;
        this.title = title;
        this.privacyStatus = privacyStatus;
        this.isDraft = isDraft;
        this.location = location;
    }
}
