/*
 * Function card record that crosses Android component boundaries as a Parcelable. writeToParcel
 * writes the eight fields in one fixed order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that same order, so all three must change together or later
 * reads shift into the wrong fields.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionCard implements Parcelable {

    public String getTime;
    public String cardNO;
    public String cardName;
    public String scope;
    public String explain;
    public int cardType;
    public boolean isUse;
    public String expireDate;


    public FunctionCard() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTime);
        dest.writeString(this.cardNO);
        dest.writeString(this.cardName);
        dest.writeString(this.scope);
        dest.writeString(this.explain);
        dest.writeInt(this.cardType);
        // The flag travels as a single byte, 1 or 0, and is read back as true when not zero.
        dest.writeByte(this.isUse ? (byte) 1 : (byte) 0);
        dest.writeString(this.expireDate);
    }

    /**
     * Refills an existing instance in place instead of creating one; its read order must match
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.getTime = source.readString();
        this.cardNO = source.readString();
        this.cardName = source.readString();
        this.scope = source.readString();
        this.explain = source.readString();
        this.cardType = source.readInt();
        this.isUse = source.readByte() != 0;
        this.expireDate = source.readString();
    }

    protected FunctionCard(Parcel in) {
        this.getTime = in.readString();
        this.cardNO = in.readString();
        this.cardName = in.readString();
        this.scope = in.readString();
        this.explain = in.readString();
        this.cardType = in.readInt();
        this.isUse = in.readByte() != 0;
        this.expireDate = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FunctionCard> CREATOR = new Parcelable.Creator<FunctionCard>() {
        @Override
        public FunctionCard createFromParcel(Parcel source) {
            return new FunctionCard(source);
        }

        @Override
        public FunctionCard[] newArray(int size) {
            return new FunctionCard[size];
        }
    };
}
