/*
 * A live-room message bound to the tag WH_ViewerTickOut. It has no state of its own beyond the
 * content, imageUri and user that LiveBaseMsg handles.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerTickOut", flag = 3)
public class UserKickoutMsg extends LiveBaseMsg {

    public UserKickoutMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<UserKickoutMsg> CREATOR = new Creator<UserKickoutMsg>() {

        @Override
        public UserKickoutMsg createFromParcel(Parcel source) {
            return new UserKickoutMsg(source);
        }

        @Override
        public UserKickoutMsg[] newArray(int size) {
            return new UserKickoutMsg[size];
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

    /**
     * Reads back the fields in the same order LiveBaseMsg.writeToParcel wrote them, so the two
     * must change together.
     */
    protected UserKickoutMsg(Parcel in) {
        super(in);
    }
}
