/*
 * Describes one moment entry and picks which of four list row layouts shows it, through the
 * MultiType contract's getItemType. The choice has two steps. First, getItemType picks a media row
 * or a text-only row from fileType and the attached image or video data. Then checkTitle picks the
 * titled or untitled variant of that row from showText. fileType is compared with the string
 * constants image and video, and any other value, including null, falls to text-only.
 */
package com.calridex.microkernel.microkernel.model.api.moments.friend;

import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsImageData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsVideoData;
import com.calridex.microkernel.microkernel.ui.base.adapter.MultiType;

import java.util.Date;

public class FriendMomentsDetail implements MultiType {

    /**
     * Row type codes returned by getItemType. Each pair holds a titled and an untitled variant,
     * and checkTitle chooses between them.
     */
    public static final int IMAGES_TITLE = 0;
    public static final int IMAGES = 1;
    public static final int ONLY_TEXT_TITLE = 2;
    public static final int ONLY_TEXT = 3;

    /**
     * Matched against fileType with equals, so the match is case-sensitive and a null fileType
     * matches neither constant.
     */
    public static final String IMAGE_TYPE = "image";
    public static final String VIDEO_TYPE = "video";

    private String content;

    private Date createTime;

    private String fileType;

    private String id;

    private MomentsImageData imageData;

    private String showText;

    private long timestamp;

    private MomentsVideoData videoData;

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public MomentsImageData getImageData() {
        return imageData;
    }

    /**
     * An image entry with a null or empty image list is shown as text-only, and so is a video
     * entry with a null or empty url. Only the data object that matches fileType is read, so the
     * other one may stay unset. Example: fileType video, url empty and showText set gives
     * checkTitle(2, 3), which returns 2.
     */
    @Override
    public int getItemType() {
        if (IMAGE_TYPE.equals(fileType)) {
            if (imageData.getImages() == null || imageData.getImages().size() == 0) {
                return checkTitle(ONLY_TEXT_TITLE, ONLY_TEXT);
            } else {
                return checkTitle(IMAGES_TITLE, IMAGES);
            }
        } else if (VIDEO_TYPE.equals(fileType)) {
            if (videoData.getUrl() == null || videoData.getUrl().isEmpty()) {
                return checkTitle(ONLY_TEXT_TITLE, ONLY_TEXT);
            } else {
                return checkTitle(IMAGES_TITLE, IMAGES);
            }
        } else {
            return checkTitle(ONLY_TEXT_TITLE, ONLY_TEXT);
        }
    }

    public String getShowText() {
        return showText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MomentsVideoData getVideoData() {
        return videoData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageData(MomentsImageData imageData) {
        this.imageData = imageData;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVideoData(MomentsVideoData videoData) {
        this.videoData = videoData;
    }

    /**
     * Returns title when showText has text and normal when it is null or empty. The result depends
     * only on showText, so changing showText changes what the next getItemType call returns.
     */
    private int checkTitle(int title, int normal) {
        if (showText == null || showText.isEmpty()) {
            return normal;
        } else {
            return title;
        }
    }
}
