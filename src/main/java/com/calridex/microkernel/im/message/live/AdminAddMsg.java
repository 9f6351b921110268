/*
 * A live-room message carried under the tag WH_ViewerAdmin. It adds no fields of its own, so JSON
 * decoding, encoding and parceling all run through LiveBaseMsg.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The IM library matches this tag value against incoming messages to pick this class for decoding.
 */
@MessageTag(value = "WH_ViewerAdmin", flag = 3)
public class AdminAddMsg extends LiveBaseMsg {

    public AdminAddMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<AdminAddMsg> CREATOR = new Creator<AdminAddMsg>() {

        @Override
        public AdminAddMsg createFromParcel(Parcel source) {
            return new AdminAddMsg(source);
        }

        @Override
        public AdminAddMsg[] newArray(int size) {
            return new AdminAddMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected AdminAddMsg(Parcel in) {
        super(in);
    }
}
