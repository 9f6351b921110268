/*
 * A WH_ViewerEnter live-room message whose payload is entirely the JSON-decoded content, imageUri
 * and user from LiveBaseMsg.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The IM library uses this tag value to pair incoming messages with this class.
 */
@MessageTag(value = "WH_ViewerEnter", flag = 3)
public class ViewerEnterMsg extends LiveBaseMsg {

    public ViewerEnterMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<ViewerEnterMsg> CREATOR = new Creator<ViewerEnterMsg>() {

        @Override
        public ViewerEnterMsg createFromParcel(Parcel source) {
            return new ViewerEnterMsg(source);
        }

        @Override
        public ViewerEnterMsg[] newArray(int size) {
            return new ViewerEnterMsg[size];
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

    protected ViewerEnterMsg(Parcel in) {
        super(in);
    }
}
