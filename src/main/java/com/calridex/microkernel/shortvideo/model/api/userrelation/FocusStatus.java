/*
 * Models the follow relationship with another user as an int code (1 to 4, per the class comment)
 * plus a display text. changeFocusState flips the current user's side of the relationship, and
 * isFocus reports whether that side is active. The pair is Parcelable so profiles such as
 * SVUserInfo and ShortVideoUser can carry it.
 */
package com.calridex.microkernel.shortvideo.model.api.userrelation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 好友关注状态
 *  desc
 *  1 - 未关注
 *  2 - 已关注
 *  3 - 回关
 *  4 - 相互关注
 */
public class FocusStatus implements Parcelable {

    /**
     * Expected to be 1 to 4. A value of 0, the default before setCode or parceling, is treated by
     * changeFocusState as an unknown code.
     */
    private int code;
    private String desc;

    /**
     * Toggles the current user's follow while keeping the other side unchanged: 1 and 2 swap, and
     * 3 and 4 swap. For example, code 4 becomes 3, and isFocus turns from true to false. Any other
     * code is left as it is, and desc is rewritten only together with code.
     */
    public void changeFocusState() {
        switch (code) {
            case 2:
                code = 1;
                desc = "未关注";
                break;
            case 4:
                code = 3;
                desc = "回关";
                break;
            case 1:
                code = 2;
                desc = "已关注";
                break;
            case 3:
                code = 4;
                desc = "相互关注";
                break;
            default:
                break;
        }
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True only for codes 2 and 4, the states changeFocusState produces from 1 and 3. Any code
     * outside 1 to 4 gives false.
     */
    public boolean isFocus() {
        return code == 2 || code == 4;
    }

    public FocusStatus() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code then desc. The Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.desc);
    }

    protected FocusStatus(Parcel in) {
        this.code = in.readInt();
        this.desc = in.readString();
    }

    /**
     * Used when SVUserInfo and ShortVideoUser call readParcelable for their focusStatus.
     */
    public static final Creator<FocusStatus> CREATOR = new Creator<FocusStatus>() {
        @Override
        public FocusStatus createFromParcel(Parcel source) {
            return new FocusStatus(source);
        }

        @Override
        public FocusStatus[] newArray(int size) {
            return new FocusStatus[size];
        }
    };
}
