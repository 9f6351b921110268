/*
 * Stand-in for io.rong.message.ContactNotificationMessage of the RongCloud IMLib (not served): a
 * friend-request notification, "RC:ContactNtf", stored. Encoded as JSON
 * {operation, sourceUserId, targetUserId, message, extra, user}.
 */
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {

    public static final String CONTACT_OPERATION_REQUEST = "Request";
    public static final String CONTACT_OPERATION_ACCEPT_RESPONSE = "AcceptResponse";
    public static final String CONTACT_OPERATION_REJECT_RESPONSE = "RejectResponse";

    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    protected ContactNotificationMessage() {
    }

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        ContactNotificationMessage m = new ContactNotificationMessage();
        m.operation = operation;
        m.sourceUserId = sourceUserId;
        m.targetUserId = targetUserId;
        m.message = message;
        return m;
    }

    public ContactNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operation = json.optString("operation", null);
            sourceUserId = json.optString("sourceUserId", null);
            targetUserId = json.optString("targetUserId", null);
            message = json.optString("message", null);
            extra = json.optString("extra", null);
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            io.rong.common.RLog.e("ContactNotificationMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operation", operation);
            json.putOpt("sourceUserId", sourceUserId);
            json.putOpt("targetUserId", targetUserId);
            json.putOpt("message", message);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            io.rong.common.RLog.e("ContactNotificationMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public ContactNotificationMessage(Parcel in) {
        operation = in.readString();
        sourceUserId = in.readString();
        targetUserId = in.readString();
        message = in.readString();
        extra = in.readString();
        setUserInfo(in.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation);
        dest.writeString(sourceUserId);
        dest.writeString(targetUserId);
        dest.writeString(message);
        dest.writeString(extra);
        dest.writeParcelable(getUserInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ContactNotificationMessage> CREATOR = new Parcelable.Creator<ContactNotificationMessage>() {
        @Override
        public ContactNotificationMessage createFromParcel(Parcel source) {
            return new ContactNotificationMessage(source);
        }

        @Override
        public ContactNotificationMessage[] newArray(int size) {
            return new ContactNotificationMessage[size];
        }
    };
}
