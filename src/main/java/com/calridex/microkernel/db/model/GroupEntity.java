/*
 * Parcelable holder of a group's id, name and portrait URI, so a chosen group can be put into an
 * Intent or Bundle and rebuilt on the other side. writeToParcel writes the three strings, and the
 * protected constructor, reached through CREATOR, reads them back.
 */
package com.calridex.microkernel.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 群组信息（群信息接口的返回，发布动态时选择的群）
 */
public class GroupEntity implements Parcelable {
    private String id;
    private String name;
    private String portraitUri;

    public GroupEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, portraitUri must match the read order in the Parcel
        // constructor; swapping one side makes each field take another's value.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.portraitUri);
    }

    protected GroupEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.portraitUri = in.readString();
    }

    public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel source) {
            return new GroupEntity(source);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            // Returns an array of nulls of the asked size, as the Parcelable contract expects.
            return new GroupEntity[size];
        }
    };
}
