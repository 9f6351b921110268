/*
 * Shop entry for a purchasable card, passed between Android components as a Parcelable.
 * writeToParcel writes two ints and then eight strings, and both the protected Parcel constructor
 * called through CREATOR and readFromParcel read them in that exact order. Adding or moving a
 * field means changing all three, or later reads land in the wrong fields.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionCardShop implements Parcelable {
    public int cardID;
    public int cardType;
    public String cardName;
    public String scope;
    public String explain;
    /**
     * Prices are kept as display strings, so no arithmetic is done on them here.
     */
    public String originalPrice;
    public String price;
    public String priceUnit;
    public String discountDesc;
    public String validDaysDesc;

    public FunctionCardShop() {
    }


    /**
     * Overwrites every field of this instance from the parcel, so an object can be reused without
     * creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.cardID = source.readInt();
        this.cardType = source.readInt();
        this.cardName = source.readString();
        this.scope = source.readString();
        this.explain = source.readString();
        this.originalPrice = source.readString();
        this.price = source.readString();
        this.priceUnit = source.readString();
        this.discountDesc = source.readString();
        this.validDaysDesc = source.readString();
    }

    protected FunctionCardShop(Parcel in) {
        this.cardID = in.readInt();
        this.cardType = in.readInt();
        this.cardName = in.readString();
        this.scope = in.readString();
        this.explain = in.readString();
        this.originalPrice = in.readString();
        this.price = in.readString();
        this.priceUnit = in.readString();
        this.discountDesc = in.readString();
        this.validDaysDesc = in.readString();
    }

    /**
     * Android finds this field by name to rebuild single objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FunctionCardShop> CREATOR = new Parcelable.Creator<FunctionCardShop>() {
        @Override
        public FunctionCardShop createFromParcel(Parcel source) {
            return new FunctionCardShop(source);
        }

        @Override
        public FunctionCardShop[] newArray(int size) {
            return new FunctionCardShop[size];
        }
    };

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cardID and cardType go first as ints, matching the two readInt calls at the start of
        // both readers.
        dest.writeInt(this.cardID);
        dest.writeInt(this.cardType);
        dest.writeString(this.cardName);
        dest.writeString(this.scope);
        dest.writeString(this.explain);
        dest.writeString(this.originalPrice);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
        dest.writeString(this.discountDesc);
        dest.writeString(this.validDaysDesc);
    }
}
