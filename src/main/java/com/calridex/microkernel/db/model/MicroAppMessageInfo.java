/*
 * Holds one micro-app message as a Room row in table app_message, keyed by a string id, and also
 * as a Parcelable so the same object can be passed through an Android Parcel. An instance is built
 * in one of three ways: from a MicroAppMessage plus a caller-supplied id and send time, by the
 * no-argument constructor, or by reading a Parcel. The read flag is an int column.
 */
package com.calridex.microkernel.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.calridex.microkernel.im.message.MicroAppMessage;

@Entity(tableName = "app_message")
public class MicroAppMessageInfo implements Parcelable {

    @NonNull
    @PrimaryKey()
    public String id;

    @ColumnInfo(name = "classify")
    public int classify;

    @ColumnInfo(name = "icon_url")
    public String iconUrl;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "desc")
    public String desc;

    /**
     * Starts at 0 in both the MicroAppMessage constructor and the no-argument constructor; only
     * setIsRead or a Parcel read changes it.
     */
    @ColumnInfo(name = "is_read")
    public int isRead = 0;

    @ColumnInfo(name = "body")
    public String body;

    @ColumnInfo(name = "from_user_id")
    public String fromUserId;

    @ColumnInfo(name = "send_time")
    public String sendTime;

    /**
     * Copies six content fields from the message, which must not be null or the first getter call
     * throws. The id and sendTime come from the caller rather than the message, and isRead keeps
     * its default.
     */
    public MicroAppMessageInfo(MicroAppMessage message, @NonNull String id, String sendTime) {
        this.id = id;
        this.classify = message.getClassify();
        this.iconUrl = message.getIconUrl();
        this.title = message.getTitle();
        this.desc = message.getDesc();
        this.body = message.getBody();
        this.fromUserId = message.getFromUserId();
        this.sendTime = sendTime;
    }

    public String getBody() {
        return body;
    }

    public int getClassify() {
        return classify;
    }

    public String getDesc() {
        return desc;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: id, classify, iconUrl, title, desc, body, fromUserId,
        // sendTime, isRead. The Parcel constructor reads them back in exactly this order, because
        // a Parcel carries no field names, so adding a field means changing both methods.
        dest.writeString(this.id);
        dest.writeInt(this.classify);
        dest.writeString(this.iconUrl);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.body);
        dest.writeString(this.fromUserId);
        dest.writeString(this.sendTime);
        dest.writeInt(this.isRead);
    }

    public MicroAppMessageInfo() {
    }

    protected MicroAppMessageInfo(Parcel in) {
        this.id = in.readString();
        this.classify = in.readInt();
        this.iconUrl = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.body = in.readString();
        this.fromUserId = in.readString();
        this.sendTime = in.readString();
        this.isRead = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to make typed
     * arrays; newArray only allocates the array, leaving every slot null.
     */
    public static final Parcelable.Creator<MicroAppMessageInfo> CREATOR = new Parcelable.Creator<MicroAppMessageInfo>() {
        @Override
        public MicroAppMessageInfo createFromParcel(Parcel source) {
            return new MicroAppMessageInfo(source);
        }

        @Override
        public MicroAppMessageInfo[] newArray(int size) {
            return new MicroAppMessageInfo[size];
        }
    };
}
