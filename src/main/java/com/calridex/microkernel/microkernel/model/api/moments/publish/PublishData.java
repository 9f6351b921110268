/*
 * Holds the request body for publishing a moment: text content, a media type, image URLs or a
 * video URL with its cover, a location, the visibility kind and a list of user ids. kind reuses
 * the Privacy annotation from PrivacyData, so lint checks the same five values. Nothing here ties
 * fileType to the media fields, so callers must set the URL fields that match the chosen type.
 */
package com.calridex.microkernel.microkernel.model.api.moments.publish;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishData {

    /**
     * fileType codes here are ints, unlike the string codes image and video that
     * FriendMomentsDetail compares against.
     */
    public static final int IMAGE_TYPE = 1;

    public static final int VIDEO_TYPE = 2;

    @Nullable
    private String content;

    private int fileType;

    @Nullable
    private List<String> imgUrls;

    @PrivacyData.Privacy
    private int kind;

    @Nullable
    private LocationData location;

    @Nullable
    private List<String> userIDs;
    /**
     * Gson reads and writes this field under the key VideoCoverUrl, with a capital V. Fields
     * without this annotation use the field naming set on the Gson instance.
     */
    @SerializedName("VideoCoverUrl")
    private String videoCoverUrl;

    @Nullable
    private String videoUrl;

    @Nullable
    public String getContent() {
        return content;
    }

    public int getFileType() {
        return fileType;
    }

    @Nullable
    public List<String> getImgUrls() {
        return imgUrls;
    }

    @PrivacyData.Privacy
    public int getKind() {
        return kind;
    }

    @Nullable
    public LocationData getLocation() {
        return location;
    }

    @Nullable
    public List<String> getUserIDs() {
        return userIDs;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setImgUrls(@Nullable List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setKind(@PrivacyData.Privacy int kind) {
        this.kind = kind;
    }

    public void setLocation(@Nullable LocationData location) {
        this.location = location;
    }

    public void setUserIDs(@Nullable List<String> userIDs) {
        this.userIDs = userIDs;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
