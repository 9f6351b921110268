/*
 * A live-room message under WH_ViewerUnForbid. Like the other live messages, it carries just the
 * inherited content, imageUri and user.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "WH_ViewerUnForbid", flag = 3)
public class UserUnMutedMsg extends LiveBaseMsg {

    public UserUnMutedMsg(byte[] bytes) {
        super(bytes);
    }

    public static final Creator<UserUnMutedMsg> CREATOR = new Creator<UserUnMutedMsg>() {

        @Override
        public UserUnMutedMsg createFromParcel(Parcel source) {
            return new UserUnMutedMsg(source);
        }

        @Override
        public UserUnMutedMsg[] newArray(int size) {
            return new UserUnMutedMsg[size];
        }
    };

    /**
     * Returning 0 declares that the parceled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected UserUnMutedMsg(Parcel in) {
        super(in);
    }
}
