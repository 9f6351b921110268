/*
 * Describes the sender of a live-room message by four public strings and moves it between Android
 * components as a Parcelable. writeToParcel writes chatId, nickName, userId and portrait in that
 * order, and the Parcel constructor, called through CREATOR, reads them back in the same order.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sender carried in every live-room message; writeToParcel and the Parcel constructor share
 * one field order.
 */
public class LiveMsgUser implements Parcelable {

    public String chatId;
    public String nickName;
    public String userId;
    public String portrait;

    public LiveMsgUser() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chatId);
        dest.writeString(this.nickName);
        dest.writeString(this.userId);
        dest.writeString(this.portrait);
    }

    /**
     * Reads must follow the write order exactly; a field added to one method must be added at the
     * same position in the other, or later strings land in the wrong fields.
     */
    protected LiveMsgUser(Parcel in) {
        this.chatId = in.readString();
        this.nickName = in.readString();
        this.userId = in.readString();
        this.portrait = in.readString();
    }

    public static final Parcelable.Creator<LiveMsgUser> CREATOR = new Parcelable.Creator<LiveMsgUser>() {
        @Override
        public LiveMsgUser createFromParcel(Parcel source) {
            return new LiveMsgUser(source);
        }

        @Override
        public LiveMsgUser[] newArray(int size) {
            return new LiveMsgUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
