/*
 * Holds a password and two int amounts for a recharge, and flattens them to a Parcel and back
 * through CREATOR and the protected Parcel constructor.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeParam implements Parcelable {
    public String password;
    public int brtAmount;
    public int cashAmount;

    public RechargeParam(String password,int brtAmount,int cashAmount){
        this.password = password;
        this.brtAmount = brtAmount;
        this.cashAmount = cashAmount;
    }

    public static final Parcelable.Creator<RechargeParam> CREATOR = new Parcelable.Creator<RechargeParam>() {
        @Override
        public RechargeParam createFromParcel(Parcel source) {
            return new RechargeParam(source);
        }

        @Override
        public RechargeParam[] newArray(int size) {
            return new RechargeParam[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.password);
        dest.writeInt(this.brtAmount);
        dest.writeInt(this.cashAmount);
    }

    protected RechargeParam(Parcel in) {
        // Parcel's string methods carry null through, so a null password written here comes back
        // as null.
        this.password = in.readString();
        this.brtAmount = in.readInt();
        this.cashAmount = in.readInt();
    }
}
