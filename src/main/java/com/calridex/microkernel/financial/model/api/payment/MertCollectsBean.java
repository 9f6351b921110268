/*
 * Holds one merchant collection method: a pay-way code, a name, an account, an image and a place.
 * It implements Android's Parcelable so it can be passed through Intents or Bundles. writeToParcel
 * flattens the fields, and CREATOR rebuilds an instance through the protected Parcel constructor,
 * which must read the fields back in the same order.
 */
package com.calridex.microkernel.financial.model.api.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class MertCollectsBean implements Parcelable {
    public int payWay;
    public String collectName;
    public String collectAccount;
    public String collectImg;
    public String collectPlace;

    public MertCollectsBean() {

    }

    /**
     * Android looks up this static field by name to unparcel the class. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size whose slots
     * are all null.
     */
    public static final Creator<MertCollectsBean> CREATOR = new Creator<MertCollectsBean>() {
        @Override
        public MertCollectsBean createFromParcel(Parcel in) {
            return new MertCollectsBean(in);
        }

        @Override
        public MertCollectsBean[] newArray(int size) {
            return new MertCollectsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: one int, then collectName, collectAccount, collectImg and
        // collectPlace. The Parcel constructor reads in exactly this sequence, because Parcel
        // values carry no field names; swapping two lines on one side would shift every later
        // value. Null strings are written and read back as null.
        dest.writeInt(this.payWay);
        dest.writeString(this.collectName);
        dest.writeString(this.collectAccount);
        dest.writeString(this.collectImg);
        dest.writeString(this.collectPlace);
    }

    /**
     * This constructor mirrors writeToParcel step for step. Any field added to the class must be
     * written and read at the same position in both methods.
     */
    protected MertCollectsBean(Parcel in) {
        this.payWay = in.readInt();
        this.collectName = in.readString();
        this.collectAccount = in.readString();
        this.collectImg = in.readString();
        this.collectPlace = in.readString();
    }
}
