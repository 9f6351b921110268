/*
 * A live-room message registered under WH_ViewerUnAdmin. It reads and writes content, imageUri and
 * user only through LiveBaseMsg.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerUnAdmin", flag = 3)
public class AdminRemoveMsg extends LiveBaseMsg {

    public AdminRemoveMsg(byte[] bytes) {
        super(bytes);
    }

    /**
     * This class needs its own CREATOR so that unparceling rebuilds an AdminRemoveMsg rather than
     * a plain LiveBaseMsg, keeping the concrete type across a Parcel.
     */
    public static final Creator<AdminRemoveMsg> CREATOR = new Creator<AdminRemoveMsg>() {

        @Override
        public AdminRemoveMsg createFromParcel(Parcel source) {
            return new AdminRemoveMsg(source);
        }

        @Override
        public AdminRemoveMsg[] newArray(int size) {
            return new AdminRemoveMsg[size];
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

    protected AdminRemoveMsg(Parcel in) {
        super(in);
    }
}
