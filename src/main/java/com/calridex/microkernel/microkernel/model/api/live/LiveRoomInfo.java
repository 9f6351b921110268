/*
 * Holds one live room as public fields and passes it between Android components as a Parcelable,
 * with its streamer written as a nested parcelable. getCoverUrl falls back from the room cover to
 * the streamer's avatar. writeToParcel and the Parcel constructor use one order for all ten
 * fields, and CREATOR depends on it.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A live room: its key, cover, title, city, viewers, whether it is live, the play URL and its
 * streamer. writeToParcel and the Parcel constructor share one field order.
 */
public class LiveRoomInfo implements Parcelable {

    public String streamKey;
    public String liveCover;
    public String cityName;
    public String viewerCount;
    public String title;
    public boolean isLive;
    public String liveRtmpUrl;
    public String userId;
    public String liveUserId;
    public LiveUser liveUser;

    public LiveRoomInfo() {
    }

    /** The room's cover, else its streamer's avatar. */
    public String getCoverUrl() {
        // The avatar is used only when the cover is null or empty and a streamer is attached; with
        // liveUser null the method returns liveCover as it is, which may be null or empty.
        if (TextUtils.isEmpty(liveCover) && liveUser != null) {
            return liveUser.avatar;
        }
        return liveCover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.streamKey);
        dest.writeString(this.liveCover);
        dest.writeString(this.cityName);
        dest.writeString(this.viewerCount);
        dest.writeString(this.title);
        // isLive travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.liveRtmpUrl);
        dest.writeString(this.userId);
        dest.writeString(this.liveUserId);
        // writeParcelable records the class name with the object so readParcelable can rebuild it;
        // a null liveUser is written as null and read back as null.
        dest.writeParcelable(this.liveUser, flags);
    }

    protected LiveRoomInfo(Parcel in) {
        this.streamKey = in.readString();
        this.liveCover = in.readString();
        this.cityName = in.readString();
        this.viewerCount = in.readString();
        this.title = in.readString();
        this.isLive = in.readByte() != 0;
        this.liveRtmpUrl = in.readString();
        this.userId = in.readString();
        this.liveUserId = in.readString();
        // The LiveUser class loader lets the reader find the nested type's CREATOR when it
        // rebuilds the streamer.
        this.liveUser = in.readParcelable(LiveUser.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveRoomInfo> CREATOR = new Parcelable.Creator<LiveRoomInfo>() {
        @Override
        public LiveRoomInfo createFromParcel(Parcel source) {
            return new LiveRoomInfo(source);
        }

        @Override
        public LiveRoomInfo[] newArray(int size) {
            return new LiveRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
