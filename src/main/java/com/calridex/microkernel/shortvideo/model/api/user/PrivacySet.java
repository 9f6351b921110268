/*
 * Holds a user's privacy settings as ints and booleans and makes them Parcelable. writeToParcel
 * and the Parcel constructor must handle the six fields in the same order for a round trip to
 * restore them.
 */
package com.calridex.microkernel.shortvideo.model.api.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人隐私设置
 */

public class PrivacySet implements Parcelable {

    public int greetStatus;
    public int onlineVisible;
    public boolean isForbidAddMy;

    public boolean isDanger;
    public int ffListStatus;
    public int fondListStatus;

    /**
     * Writes in the order greetStatus, onlineVisible, isForbidAddMy, ffListStatus, fondListStatus,
     * isDanger, which is not the declaration order. The Parcel constructor reads in exactly this
     * order, so reordering one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.greetStatus);
        dest.writeInt(this.onlineVisible);
        // Booleans go out as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isForbidAddMy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ffListStatus);
        dest.writeInt(this.fondListStatus);
        dest.writeByte(this.isDanger ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PrivacySet() {
    }

    /**
     * Reads back the six values in the order writeToParcel wrote them. Reading an int where a byte
     * was written would misalign the rest of the parcel.
     */
    protected PrivacySet(Parcel in) {
        this.greetStatus = in.readInt();
        this.onlineVisible = in.readInt();
        this.isForbidAddMy = in.readByte() != 0;
        this.ffListStatus = in.readInt();
        this.fondListStatus = in.readInt();
        this.isDanger = in.readByte() != 0;
    }

    /**
     * Lets the Android Parcel machinery rebuild instances, for example when readParcelable in
     * SVUserInfo restores its privacySet.
     */
    public static final Creator<PrivacySet> CREATOR = new Creator<PrivacySet>() {
        @Override
        public PrivacySet createFromParcel(Parcel source) {
            return new PrivacySet(source);
        }

        @Override
        public PrivacySet[] newArray(int size) {
            return new PrivacySet[size];
        }
    };
}
