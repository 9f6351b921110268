/*
 * Holds a viewer's full profile, counters and flags, and is nested in user search details. As a
 * Parcelable it writes its fields in a fixed order in writeToParcel and reads them back in the
 * protected constructor that CREATOR calls.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveViewerDetail implements Parcelable {

    public String id;
    public String uid;
    public String liveSn;
    public String sex;
    public int age;
    public String avatar;
    public String userName;
    public String chatID;
    public String nickName;
    public int attentionCount;
    public int fanCount;
    public boolean isAuthentication;
    public String signature;
    public boolean isAttention;

    public LiveViewerDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings, ints and flag bytes are interleaved here. For example, chatID sits between
        // userName and nickName, and signature sits between the two flags, so any edit must be
        // repeated at the same spot in the reader.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.liveSn);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.chatID);
        dest.writeString(this.nickName);
        dest.writeInt(this.attentionCount);
        dest.writeInt(this.fanCount);
        // Each boolean becomes one byte, 1 or 0.
        dest.writeByte(this.isAuthentication ? (byte) 1 : (byte) 0);
        dest.writeString(this.signature);
        dest.writeByte(this.isAttention ? (byte) 1 : (byte) 0);
    }

    protected LiveViewerDetail(Parcel in) {
        // Mirrors the write order field for field; a mismatch would not fail fast but would read,
        // for example, a string's bytes as attentionCount.
        this.id = in.readString();
        this.uid = in.readString();
        this.liveSn = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.chatID = in.readString();
        this.nickName = in.readString();
        this.attentionCount = in.readInt();
        this.fanCount = in.readInt();
        this.isAuthentication = in.readByte() != 0;
        this.signature = in.readString();
        this.isAttention = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveViewerDetail> CREATOR = new Parcelable.Creator<LiveViewerDetail>() {
        @Override
        public LiveViewerDetail createFromParcel(Parcel source) {
            return new LiveViewerDetail(source);
        }

        @Override
        public LiveViewerDetail[] newArray(int size) {
            return new LiveViewerDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
