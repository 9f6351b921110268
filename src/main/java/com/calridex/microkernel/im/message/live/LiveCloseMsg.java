/*
 * A message type registered under WH_HostOut. All its data lives in the inherited fields, so the
 * byte and Parcel constructors simply hand off to LiveBaseMsg.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_HostOut", flag = 3)
public class LiveCloseMsg extends LiveBaseMsg {

    /**
     * The parent parses the raw message bytes as JSON into content, imageUri and user.
     */
    public LiveCloseMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<LiveCloseMsg> CREATOR = new Creator<LiveCloseMsg>() {

        @Override
        public LiveCloseMsg createFromParcel(Parcel source) {
            return new LiveCloseMsg(source);
        }

        @Override
        public LiveCloseMsg[] newArray(int size) {
            return new LiveCloseMsg[size];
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

    protected LiveCloseMsg(Parcel in) {
        super(in);
    }
}
