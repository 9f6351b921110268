/*
 * A live-room message registered as WH_ViewerSelfOut. It defines no fields and relies on
 * LiveBaseMsg for JSON and Parcel conversion.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerSelfOut", flag = 3)
public class ViewerOutMsg extends LiveBaseMsg {

    /**
     * The parent parses the body as JSON, and bytes that hold no JSON object make that step throw.
     */
    public ViewerOutMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<ViewerOutMsg> CREATOR = new Creator<ViewerOutMsg>() {

        @Override
        public ViewerOutMsg createFromParcel(Parcel source) {
            return new ViewerOutMsg(source);
        }

        @Override
        public ViewerOutMsg[] newArray(int size) {
            return new ViewerOutMsg[size];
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

    protected ViewerOutMsg(Parcel in) {
        super(in);
    }
}
