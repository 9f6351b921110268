/*
 * Holds one feed entry: author fields, text, two time values, optional image or video data, like,
 * comment and reward blocks, a location and two ad flags. As a MultiType it reports a view type
 * through getItemType, which checks isAd first and then fileType, so the same class carries ad
 * rows and regular posts. Each nested block is a separate object that stays null until its setter
 * runs, and nothing here fills one block from another.
 */
package com.calridex.microkernel.microkernel.model.api.moments;

import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsCommentData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsImageData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsLikeData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsRewardData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsVideoData;
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.ui.base.adapter.MultiType;

import java.util.Date;

public class MomentsItemData implements MultiType {
    private MomentsCommentData commentData;
    private String content;
    /**
     * createTime and timestamp are stored independently; neither setter updates the other, so
     * callers that read both must set both.
     */
    private Date createTime;
    private String fileType;
    private String fromChatId;
    private String fromUserId;
    private String fromUserName;
    private String id;
    private MomentsImageData imageData;
    /**
     * Both ad flags start false. isAd can also be set by the one-argument constructor, and it
     * takes precedence over fileType in getItemType.
     */
    private boolean isAd = false;
    private boolean isAdClose = false;
    /**
     * isLike is its own flag and is not derived from likeData, so changing the list of users who
     * liked the entry leaves it unchanged.
     */
    private boolean isLike;
    /**
     * kind is stored and returned unchanged; nothing in this class interprets it, and it plays no
     * part in getItemType.
     */
    private int kind;
    private MomentsLikeData likeData;
    private LocationData location;
    private String myId;
    private String portraitUri;
    private MomentsRewardData rewardData;
    private long timestamp;
    private MomentsVideoData videoData;

    public MomentsItemData() {
    }

    /**
     * Builds an otherwise empty item. Passing true yields 10 from getItemType whatever fileType is
     * later set, unless setAd(false) is called afterwards.
     */
    public MomentsItemData(boolean isAd) {
        this.isAd = isAd;
    }

    public MomentsCommentData getCommentData() {
        return commentData;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFromChatId() {
        return fromChatId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getId() {
        return id;
    }

    public MomentsImageData getImageData() {
        return imageData;
    }

    // 10: ad, 1: image, 2: video, 0: anything else
    @Override
    public int getItemType() {
        // The ad check comes first, so an ad item whose fileType is "image" still reports 10, not
        // 1.
        if (isAd) {
            return 10;
        } else if (fileType == null||fileType.isEmpty()) {
            return 0;
        } else if (fileType.equals("image")) {
            return 1;
        } else if (fileType.equals("video")) {
            return 2;
        } else {
            return 0;
        }
    }

    public int getKind() {
        return kind;
    }

    public MomentsLikeData getLikeData() {
        return likeData;
    }

    public LocationData getLocation() {
        return location;
    }

    public String getMyId() {
        return myId;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public MomentsRewardData getRewardData() {
        return rewardData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MomentsVideoData getVideoData() {
        return videoData;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isAdClose() {
        return isAdClose;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setAdClose(boolean adClose) {
        isAdClose = adClose;
    }

    public void setCommentData(MomentsCommentData commentData) {
        this.commentData = commentData;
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

    public void setFromChatId(String fromChatId) {
        this.fromChatId = fromChatId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageData(MomentsImageData imageData) {
        this.imageData = imageData;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeData(MomentsLikeData likeData) {
        this.likeData = likeData;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRewardData(MomentsRewardData rewardData) {
        this.rewardData = rewardData;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVideoData(MomentsVideoData videoData) {
        this.videoData = videoData;
    }
}
