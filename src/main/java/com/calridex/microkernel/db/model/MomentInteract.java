/*
 * Stores one moment interaction record as a Room row in the moment_interact table and lets it pass
 * between Android components as a Parcelable. A record is built in one of two ways: field by field
 * from an incoming MomentInteractMessage, or by Room through the empty constructor and the public
 * fields. writeToParcel and the Parcel constructor form a pair that must list the same fields in
 * the same order, because a Parcel holds values by position, not by name. The read flag starts at
 * 0 for every record built from a message.
 */
package com.calridex.microkernel.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.calridex.microkernel.im.message.MomentInteractMessage;

@Entity(tableName = "moment_interact")
public class MomentInteract implements Parcelable {
    /**
     * Primary key, so each stored record needs a distinct, non-null id.
     */
    @PrimaryKey
    @NonNull
    public String id;
    /**
     * The Java field is momentsId but the column is moment_id, and queries must use the column
     * name.
     */
    @ColumnInfo(name = "moment_id")
    public String momentsId;
    @ColumnInfo(name = "from_user_id")
    public String fromUserId;
    @ColumnInfo(name = "to_user_id")
    public String toUserId;
    @ColumnInfo(name = "action_data_id")
    public String actionDataId;
    @ColumnInfo(name = "action_type")
    public String actionType;
    @ColumnInfo(name = "action_title")
    public String actionTitle;
    @ColumnInfo(name = "action_content")
    public String actionContent;
    @ColumnInfo(name = "action_time")
    public String actionTime;
    @ColumnInfo(name = "from_nick_name")
    public String fromNickName;
    @ColumnInfo(name = "file_type")
    public String fileType;
    @ColumnInfo(name = "from_portrait_uri")
    public String fromPortraitUri;
    @ColumnInfo(name = "preview_url")
    public String previewUrl;
    @ColumnInfo(name = "is_read")
    public int isRead = 0;      // 0-未读; 1-已读

    /**
     * Empty constructor that Room can use to create an instance before it assigns the public
     * fields.
     */
    public MomentInteract() {
    }

    /**
     * Copies every payload field from msg one to one, except the key, which comes from the user_id
     * argument. isRead is also set to 0 here.
     */
    public MomentInteract(MomentInteractMessage msg, String user_id) {
        this.id = user_id;
        this.momentsId = msg.getMomentsId();
        this.fromUserId = msg.getFromUserId();
        this.toUserId = msg.getToUserId();
        this.actionDataId = msg.getActionDataId();
        this.actionType = msg.getActionType();
        this.actionTitle = msg.getActionTitle();
        this.actionContent = msg.getActionContent();
        this.actionTime = msg.getActionTime();
        this.fromNickName = msg.getFromNickName();
        this.fileType = msg.getFileType();
        this.fromPortraitUri = msg.getFromPortraitUri();
        this.previewUrl = msg.getPreviewUrl();
        this.isRead = 0;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: thirteen strings, then one int.
     * Adding or moving a field here without the same change there shifts every later value.
     */
    protected MomentInteract(Parcel in) {
        id = in.readString();
        momentsId = in.readString();
        fromUserId = in.readString();
        toUserId = in.readString();
        actionDataId = in.readString();
        actionType = in.readString();
        actionTitle = in.readString();
        actionContent = in.readString();
        actionTime = in.readString();
        fromNickName = in.readString();
        fileType = in.readString();
        fromPortraitUri = in.readString();
        previewUrl = in.readString();
        isRead = in.readInt();
    }

    public String getActionContent() {
        return actionContent;
    }

    @NonNull
    public String getActionDataId() {
        return actionDataId;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionType() {
        return actionType;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromPortraitUri() {
        return fromPortraitUri;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setActionDataId(@NonNull String actionDataId) {
        this.actionDataId = actionDataId;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromPortraitUri(String fromPortraitUri) {
        this.fromPortraitUri = fromPortraitUri;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields and ends with isRead as an int. readString on the other side gives back
     * null for a null string, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(momentsId);
        dest.writeString(fromUserId);
        dest.writeString(toUserId);
        dest.writeString(actionDataId);
        dest.writeString(actionType);
        dest.writeString(actionTitle);
        dest.writeString(actionContent);
        dest.writeString(actionTime);
        dest.writeString(fromNickName);
        dest.writeString(fileType);
        dest.writeString(fromPortraitUri);
        dest.writeString(previewUrl);
        dest.writeInt(isRead);
    }

    /**
     * Static factory that the Android framework looks up by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array.
     */
    public static final Creator<MomentInteract> CREATOR = new Creator<MomentInteract>() {
        @Override
        public MomentInteract createFromParcel(Parcel in) {
            return new MomentInteract(in);
        }

        @Override
        public MomentInteract[] newArray(int size) {
            return new MomentInteract[size];
        }
    };
}
