/*
 * One recharge option, a whb count with its unit and a price string with its unit. It is made
 * Parcelable through matched write and read sequences.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeItem implements Parcelable {

    public int whb;
    public String whbUnit;
    public String price;//充值金额
    public String priceUnit;//充值金额单位

    public RechargeItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int comes first and then three strings; the constructor below must read them in this
        // same order.
        dest.writeInt(this.whb);
        dest.writeString(this.whbUnit);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
    }

    protected RechargeItem(Parcel in) {
        this.whb = in.readInt();
        this.whbUnit = in.readString();
        // The price stays a string, so no rounding happens when it is parceled.
        this.price = in.readString();
        this.priceUnit = in.readString();
    }

    public static final Parcelable.Creator<RechargeItem> CREATOR = new Parcelable.Creator<RechargeItem>() {
        @Override
        public RechargeItem createFromParcel(Parcel source) {
            return new RechargeItem(source);
        }

        @Override
        public RechargeItem[] newArray(int size) {
            return new RechargeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
