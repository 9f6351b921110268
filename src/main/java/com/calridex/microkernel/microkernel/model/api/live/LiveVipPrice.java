/*
 * One price plan with its type, its descriptions and a BigDecimal price. It is made Parcelable by
 * writing the fields in order in writeToParcel and reading them back in the protected constructor
 * used by CREATOR.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class LiveVipPrice implements Parcelable {
    public String expType;
    public String expTypeDesc;
    public BigDecimal price;
    public String priceDesc;
    public String priceOLDesc;
    public String priceTips;

    public LiveVipPrice() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expType);
        dest.writeString(this.expTypeDesc);
        // Parcel has no dedicated BigDecimal method, so the price goes through Java serialization,
        // which keeps its exact scale; for example, 9.90 stays 9.90.
        dest.writeSerializable(this.price);
        dest.writeString(this.priceDesc);
        dest.writeString(this.priceOLDesc);
        dest.writeString(this.priceTips);
    }

    protected LiveVipPrice(Parcel in) {
        this.expType = in.readString();
        this.expTypeDesc = in.readString();
        // readSerializable returns a Serializable, so the cast restores the type; this read must
        // sit at the same position as the write.
        this.price = (BigDecimal) in.readSerializable();
        this.priceDesc = in.readString();
        this.priceOLDesc = in.readString();
        this.priceTips = in.readString();
    }

    public static final Parcelable.Creator<LiveVipPrice> CREATOR = new Parcelable.Creator<LiveVipPrice>() {
        @Override
        public LiveVipPrice createFromParcel(Parcel source) {
            return new LiveVipPrice(source);
        }

        @Override
        public LiveVipPrice[] newArray(int size) {
            return new LiveVipPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
