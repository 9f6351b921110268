/*
 * A live-room message type registered as WH_ViewerGive. It holds only the inherited content,
 * imageUri and user fields, which LiveBaseMsg decodes from JSON.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerGive", flag = 3)
public class GiftMsg extends LiveBaseMsg {

    public GiftMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<GiftMsg> CREATOR = new Creator<GiftMsg>() {

        @Override
        public GiftMsg createFromParcel(Parcel source) {
            return new GiftMsg(source);
        }

        @Override
        public GiftMsg[] newArray(int size) {
            return new GiftMsg[size];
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

    protected GiftMsg(Parcel in) {
        super(in);
    }
}
