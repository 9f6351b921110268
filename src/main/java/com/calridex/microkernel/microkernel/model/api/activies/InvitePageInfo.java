/*
 * Invite page content and share settings, passed between Android components as a Parcelable.
 * writeToParcel writes eight strings and then a byte flag, and the protected constructor that
 * CREATOR calls reads them back in the same order, so both must change together.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitePageInfo implements Parcelable {
    public String title;
    public String subtitle;
    public String explain;
    public String backgroundUrl;
    public String shareUrl;
    public String shareTitle;
    public String shareSubTitle;
    public String shareIconUrl;
    public boolean isShare;

    /**
     * Leaves every string null and isShare false until they are set.
     */
    public InvitePageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.explain);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSubTitle);
        dest.writeString(this.shareIconUrl);
        // The boolean is stored as one byte, 1 for true and 0 for false, and read back as true
        // when not zero.
        dest.writeByte((byte) (this.isShare ? 1 : 0));
    }

    protected InvitePageInfo(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.explain = in.readString();
        this.backgroundUrl = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSubTitle = in.readString();
        this.shareIconUrl = in.readString();
        this.isShare = in.readByte() != 0;
    }

    /**
     * Android uses this static field by name to recreate instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<InvitePageInfo> CREATOR = new Parcelable.Creator<InvitePageInfo>() {
        @Override
        public InvitePageInfo createFromParcel(Parcel source) {
            return new InvitePageInfo(source);
        }

        @Override
        public InvitePageInfo[] newArray(int size) {
            return new InvitePageInfo[size];
        }
    };
}
