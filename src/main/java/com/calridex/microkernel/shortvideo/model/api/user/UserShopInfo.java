/*
 * Holds a user's shop id and name as strings and makes them Parcelable. The two fields are written
 * and read back in the same order: id first, then name.
 */
package com.calridex.microkernel.shortvideo.model.api.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的商店信息
 */
public class UserShopInfo implements Parcelable {

    /**
     * 商店id
     */
    private String shopId;
    /**
     * 商店名称
     */
    private String shopName;

    /**
     * The no-argument form leaves both strings null, for callers that fill the object through
     * setters.
     */
    public UserShopInfo() {
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes shopId then shopName. writeString accepts null, which is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
    }

    /**
     * Reads in the same order as writeToParcel. Swapping the two reads would silently swap the id
     * and the name.
     */
    protected UserShopInfo(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
    }

    /**
     * Gives the Parcel machinery a way to rebuild single instances and typed arrays of this class.
     */
    public static final Creator<UserShopInfo> CREATOR = new Creator<UserShopInfo>() {
        @Override
        public UserShopInfo createFromParcel(Parcel source) {
            return new UserShopInfo(source);
        }

        @Override
        public UserShopInfo[] newArray(int size) {
            return new UserShopInfo[size];
        }
    };
}
