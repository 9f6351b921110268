/*
 * A WH_ViewerBlock live-room message that reuses LiveBaseMsg's three fields and its JSON and
 * Parcel handling unchanged.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerBlock", flag = 3)
public class UserBlockMsg extends LiveBaseMsg {

    public UserBlockMsg(byte[] bytes) {
        super(bytes);
    }

    /**
     * This class needs its own CREATOR so that unparceling yields a UserBlockMsg. The inherited
     * one would build a plain LiveBaseMsg instead.
     */
    public static final Creator<UserBlockMsg> CREATOR = new Creator<UserBlockMsg>() {

        @Override
        public UserBlockMsg createFromParcel(Parcel source) {
            return new UserBlockMsg(source);
        }

        @Override
        public UserBlockMsg[] newArray(int size) {
            return new UserBlockMsg[size];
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

    protected UserBlockMsg(Parcel in) {
        super(in);
    }
}
