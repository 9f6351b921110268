/*
 * A message type for WH_ViewerForbid. Construction from bytes or a Parcel, and both kinds of
 * serialization, are inherited from LiveBaseMsg.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerForbid", flag = 3)
public class UserMutedMsg extends LiveBaseMsg {

    /**
     * The parent decodes the JSON body, and nothing further is read here.
     */
    public UserMutedMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<UserMutedMsg> CREATOR = new Creator<UserMutedMsg>() {

        @Override
        public UserMutedMsg createFromParcel(Parcel source) {
            return new UserMutedMsg(source);
        }

        // Only allocates an empty array of the given size, which Parcelable array reads then fill.
        @Override
        public UserMutedMsg[] newArray(int size) {
            return new UserMutedMsg[size];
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

    protected UserMutedMsg(Parcel in) {
        super(in);
    }
}
