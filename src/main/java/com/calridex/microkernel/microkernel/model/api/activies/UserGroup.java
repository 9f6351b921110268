/*
 * User group record passed between Android components as a Parcelable. writeToParcel writes its
 * seven fields in declaration order, with the dates sent as a string list, and both the protected
 * constructor behind CREATOR and readFromParcel read them back in that order, so all three must
 * change together.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserGroup implements Parcelable {
    public int id;           // 群id	number（integer）
    public String name;      // 群名	string
    public int creatorId;   // 1	创建者id	number（integer）
    public String portraitUri;  // 头像
    public String groupNo;  //	群号
    public List<String> rankingDates;   // 预测考核时间	array
    public String intro;    // 简介


    public UserGroup() {
    }


    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.creatorId = source.readInt();
        this.portraitUri = source.readString();
        this.groupNo = source.readString();
        // createStringArrayList builds a new list, or returns null when a null list was written,
        // so rankingDates may be null after reading.
        this.rankingDates = source.createStringArrayList();
        this.intro = source.readString();
    }

    protected UserGroup(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.creatorId = in.readInt();
        this.portraitUri = in.readString();
        this.groupNo = in.readString();
        this.rankingDates = in.createStringArrayList();
        this.intro = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserGroup> CREATOR = new Parcelable.Creator<UserGroup>() {
        @Override
        public UserGroup createFromParcel(Parcel source) {
            return new UserGroup(source);
        }

        @Override
        public UserGroup[] newArray(int size) {
            return new UserGroup[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.creatorId);
        dest.writeString(this.portraitUri);
        dest.writeString(this.groupNo);
        // writeStringList records the size and then each string, and writes a null marker when the
        // list is null.
        dest.writeStringList(this.rankingDates);
        dest.writeString(this.intro);
    }
}
