/*
 * Carries one user-search hit and makes it Parcelable: writeToParcel writes four strings and then
 * three flag bytes, and the protected constructor, called by CREATOR, reads them back in that
 * order.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUserSearchResult implements Parcelable {

    public String uid;
    public String avatar;
    public String userName;
    public String nickName;
    public boolean isHot;
    public boolean isRec;
    public boolean isAttention;

    public LiveUserSearchResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        // Each flag takes one byte, 1 for true and 0 for false, and follows the four strings.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRec ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAttention ? (byte) 1 : (byte) 0);
    }

    protected LiveUserSearchResult(Parcel in) {
        this.uid = in.readString();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        // The order must match writeToParcel exactly; reading isRec before isHot would silently
        // swap the two flags.
        this.isHot = in.readByte() != 0;
        this.isRec = in.readByte() != 0;
        this.isAttention = in.readByte() != 0;
    }

    public static final Creator<LiveUserSearchResult> CREATOR = new Creator<LiveUserSearchResult>() {
        @Override
        public LiveUserSearchResult createFromParcel(Parcel source) {
            return new LiveUserSearchResult(source);
        }

        @Override
        public LiveUserSearchResult[] newArray(int size) {
            return new LiveUserSearchResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
