/*
 * Ranked group entry passed between Android components as a Parcelable. writeToParcel writes the
 * nine fields in declaration order, mixing strings and ints, and both the protected constructor
 * behind CREATOR and readFromParcel read them back in that same order. A mismatch in type or
 * position makes every later read land in the wrong field.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingGroup implements Parcelable {

    public String groupSecret;  //	群密钥
    public int rank;            //	排名
    public String bookingTime;  //	最近预订时间
    public String rankingDate;  //	预订排名榜所属日期	string
    public int groupID;     //	群id
    public String name;        //	群名字
    public String groupNo;  //	群号
    public String portraitUri; //	群头像
    public String intro;    //	群简介


    /**
     * No-argument constructor for building an instance field by field; strings start null and ints
     * start at 0.
     */
    public RankingGroup() {
    }


    /**
     * Refills this instance from a parcel instead of creating a new one; it must mirror
     * writeToParcel exactly.
     */
    public void readFromParcel(Parcel source) {
        this.groupSecret = source.readString();
        this.rank = source.readInt();
        this.bookingTime = source.readString();
        this.rankingDate = source.readString();
        this.groupID = source.readInt();
        this.name = source.readString();
        this.groupNo = source.readString();
        this.portraitUri = source.readString();
        this.intro = source.readString();
    }

    protected RankingGroup(Parcel in) {
        this.groupSecret = in.readString();
        this.rank = in.readInt();
        this.bookingTime = in.readString();
        this.rankingDate = in.readString();
        this.groupID = in.readInt();
        this.name = in.readString();
        this.groupNo = in.readString();
        this.portraitUri = in.readString();
        this.intro = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RankingGroup> CREATOR = new Parcelable.Creator<RankingGroup>() {
        @Override
        public RankingGroup createFromParcel(Parcel source) {
            return new RankingGroup(source);
        }

        @Override
        public RankingGroup[] newArray(int size) {
            return new RankingGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupSecret);
        // rank and groupID are written with writeInt between strings, so each reader must call
        // readInt at those same two positions.
        dest.writeInt(this.rank);
        dest.writeString(this.bookingTime);
        dest.writeString(this.rankingDate);
        dest.writeInt(this.groupID);
        dest.writeString(this.name);
        dest.writeString(this.groupNo);
        dest.writeString(this.portraitUri);
        dest.writeString(this.intro);
    }
}
