/*
 * Holds one live-stream user's profile, counters and flags, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two sequences must always change together.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUser implements Parcelable {

    public String uid;
    public String sex;
    public int age;
    public String avatar;
    public String userName;
    public String nickName;
    public String title;
    public String cover;
    public boolean isHot;
    public boolean isLock;
    public int attentionCount;
    public int fanCount;
    public boolean isAttention;
    public String chatID;

    public LiveUser() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, so null fields come back as null; each of the three
        // booleans is written as one byte, 1 or 0.
        dest.writeString(this.uid);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.attentionCount);
        dest.writeInt(this.fanCount);
        dest.writeByte(this.isAttention ? (byte) 1 : (byte) 0);
        dest.writeString(this.chatID);
    }

    protected LiveUser(Parcel in) {
        // Reads must mirror the write sequence exactly; inserting or moving one field shifts every
        // later value, and a misplaced readInt would take a string's bytes as age.
        this.uid = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a true isHot gives true and 0 gives
        // false.
        this.isHot = in.readByte() != 0;
        this.isLock = in.readByte() != 0;
        this.attentionCount = in.readInt();
        this.fanCount = in.readInt();
        this.isAttention = in.readByte() != 0;
        this.chatID = in.readString();
    }

    public static final Parcelable.Creator<LiveUser> CREATOR = new Parcelable.Creator<LiveUser>() {
        @Override
        public LiveUser createFromParcel(Parcel source) {
            return new LiveUser(source);
        }

        @Override
        public LiveUser[] newArray(int size) {
            return new LiveUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
