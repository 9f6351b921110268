/*
 * Carries a short video's id, play URL and cover URL between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the three strings in the same order (id,
 * play URL, cover URL), because a Parcel reads values back by position.
 */
package com.calridex.microkernel.search.model.listitem;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频播放实体类
 */
public class SimpleShortVideoItem implements Parcelable {

    private String shortVideoId;
    private String playUrl;
    private String coverUrl;

    /**
     * This protected constructor is the only one, so classes outside the package and subclasses
     * get instances through CREATOR.
     */
    protected SimpleShortVideoItem(Parcel in) {
        shortVideoId = in.readString();
        playUrl = in.readString();
        coverUrl = in.readString();
    }

    public static final Creator<SimpleShortVideoItem> CREATOR = new Creator<SimpleShortVideoItem>() {
        @Override
        public SimpleShortVideoItem createFromParcel(Parcel in) {
            return new SimpleShortVideoItem(in);
        }

        @Override
        public SimpleShortVideoItem[] newArray(int size) {
            return new SimpleShortVideoItem[size];
        }
    };

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new field needs its write added here and its read added in the constructor at the same
        // position.
        parcel.writeString(shortVideoId);
        parcel.writeString(playUrl);
        parcel.writeString(coverUrl);
    }
}
