/*
 * Holds a saved short video draft as a Room row in sv_draft, keyed by videoFileId, and as a
 * Parcelable for passing between Android components. Both Parcel paths share one field order:
 * writeToParcel emits the values, and readFromParcel, called by the Parcel constructor, consumes
 * them in that order. Because readFromParcel is public, it can also refill an existing draft from
 * a Parcel. A new draft from the empty constructor starts with privacyStatus 1 and every other
 * field at its Java default.
 */
package com.calridex.microkernel.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @Description : 短视频草稿信息
 */
@Entity(tableName = "sv_draft")
public class ShortVideoDraft implements Parcelable {
    /**
     * Primary key, so each draft needs a distinct, non-null videoFileId, and saving another draft
     * with the same id targets the same row.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "video_file_id")
    public String videoFileId;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "cover_offset")
    public int coverOffset;

    /**
     * Defaults to 1 only for drafts built with the empty constructor, and a Parcel read overwrites
     * it.
     */
    @ColumnInfo(name = "privacy_status")
    public int privacyStatus = 1;

    @ColumnInfo(name = "video_duration")
    public int videoDuration;

    @ColumnInfo(name = "mp4_path")
    public String mp4Path;

    @ColumnInfo(name = "file_url")
    public String fileUrl;

    @ColumnInfo(name = "user_id")
    public String userId;

    /**
     * Room stores this as an integer column, since SQLite has no boolean type.
     */
    @ColumnInfo(name = "need_delete")
    public boolean needDelete;

    public ShortVideoDraft() {
    }

    public int getCoverOffset() {
        return coverOffset;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMp4Path() {
        return mp4Path;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    @NonNull
    public String getVideoFileId() {
        return videoFileId;
    }

    public boolean isNeedDelete() {
        return needDelete;
    }

    /**
     * Reads strings and ints in the order they were written. needDelete comes back as a byte,
     * where any nonzero value means true, matching the 1 or 0 that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.videoFileId = source.readString();
        this.title = source.readString();
        this.coverOffset = source.readInt();
        this.privacyStatus = source.readInt();
        this.videoDuration = source.readInt();
        this.mp4Path = source.readString();
        this.fileUrl = source.readString();
        this.userId = source.readString();
        this.needDelete = source.readByte() != 0;
    }

    public void setCoverOffset(int coverOffset) {
        this.coverOffset = coverOffset;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public void setNeedDelete(boolean needDelete) {
        this.needDelete = needDelete;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoFileId(@NonNull String videoFileId) {
        this.videoFileId = videoFileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoFileId);
        dest.writeString(this.title);
        dest.writeInt(this.coverOffset);
        dest.writeInt(this.privacyStatus);
        dest.writeInt(this.videoDuration);
        dest.writeString(this.mp4Path);
        dest.writeString(this.fileUrl);
        dest.writeString(this.userId);
        // Encodes the flag as a byte, 1 for true and 0 for false, which readFromParcel decodes.
        dest.writeByte(this.needDelete ? (byte) 1 : (byte) 0);
    }

    /**
     * Delegates to readFromParcel so the field order for reading is kept in one place.
     */
    protected ShortVideoDraft(Parcel in) {

        readFromParcel(in);
    }

    public static final Creator<ShortVideoDraft> CREATOR = new Creator<ShortVideoDraft>() {
        @Override
        public ShortVideoDraft createFromParcel(Parcel source) {
            return new ShortVideoDraft(source);
        }

        @Override
        public ShortVideoDraft[] newArray(int size) {
            return new ShortVideoDraft[size];
        }
    };
}
