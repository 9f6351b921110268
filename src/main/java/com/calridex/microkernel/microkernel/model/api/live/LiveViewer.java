/*
 * Describes a viewer in a live room and is Parcelable; it can also be built from a ViewerRanking
 * entry through the static converter. writeToParcel writes nine strings in order, and the
 * protected constructor, reached via CREATOR, reads them back in the same order.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveViewer implements Parcelable {

    public String id;
    public String uid;
    public String liveSn;
    public String sex;
    public String avatar;
    public String userName;
    public String nickName;
    public String realName;
    public String chatID;

    public LiveViewer() {
    }

    /**
     * Copies uid, avatar, nickName, userName and sex from the ranking entry, while id, liveSn,
     * realName and chatID keep their null defaults. A null argument throws NullPointerException on
     * the first field access.
     */
    public static LiveViewer ViewerRanking2LiveViewer(ViewerRanking viewerRanking) {
        LiveViewer viewer = new LiveViewer();
        viewer.uid = viewerRanking.uid;
        viewer.avatar = viewerRanking.avatar;
        viewer.nickName = viewerRanking.nickName;
        viewer.userName = viewerRanking.userName;
        viewer.sex = viewerRanking.sex;
        // TODO: chatID
        return viewer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine fields are strings, so nulls survive the round trip, and the one rule is that
        // read and write order stay identical.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.liveSn);
        dest.writeString(this.sex);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.realName);
        dest.writeString(this.chatID);
    }

    protected LiveViewer(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.liveSn = in.readString();
        this.sex = in.readString();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.realName = in.readString();
        this.chatID = in.readString();
    }

    public static final Parcelable.Creator<LiveViewer> CREATOR = new Parcelable.Creator<LiveViewer>() {
        @Override
        public LiveViewer createFromParcel(Parcel source) {
            return new LiveViewer(source);
        }

        @Override
        public LiveViewer[] newArray(int size) {
            return new LiveViewer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
