/*
 * Holds a user's profile fields and moves them across Android Parcels. writeToParcel writes eleven
 * strings in a fixed order, and the protected Parcel constructor reads them back in that same
 * order; CREATOR calls that constructor. Adding, removing or reordering a field means changing
 * both sides together, or values shift into the wrong fields.
 */
package com.calridex.microkernel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public UserInfo() {
    }

    public String userId;
    public String portraitUri;
    public String nickName;
    /**
     * 性别，男：male ；女：femal
     */
    public String gender;

    //省Code
    public String provinceCode;
    //省
    public String province;

    //市code
    public String cityCode;
    //市
    public String city;

    //生日
    public String birthday;

    //区Code
    public String districtCode;

    //区
    public String district;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.portraitUri);
        dest.writeString(this.nickName);
        dest.writeString(this.gender);
        dest.writeString(this.provinceCode);
        dest.writeString(this.province);
        dest.writeString(this.cityCode);
        dest.writeString(this.city);
        dest.writeString(this.birthday);
        dest.writeString(this.districtCode);
        dest.writeString(this.district);
    }

    /**
     * Must match the write order in writeToParcel exactly; readString gives back null wherever
     * null was written.
     */
    protected UserInfo(Parcel in) {
        this.userId = in.readString();
        this.portraitUri = in.readString();
        this.nickName = in.readString();
        this.gender = in.readString();
        this.provinceCode = in.readString();
        this.province = in.readString();
        this.cityCode = in.readString();
        this.city = in.readString();
        this.birthday = in.readString();
        this.districtCode = in.readString();
        this.district = in.readString();
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new UserInfo[size];
        }
    };
}
