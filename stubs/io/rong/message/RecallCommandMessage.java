/*
 * Stand-in for io.rong.message.RecallCommandMessage of the RongCloud IMLib (not served): the
 * command, "RC:RcCmd", neither stored nor counted, that tells the other side to turn the message with
 * the given uid into a RecallNotificationMessage. Encoded as JSON {messageUId, conversationType, targetId}.
 */
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:RcCmd", flag = MessageTag.NONE)
public class RecallCommandMessage extends MessageContent {

    private String messageUId;

    public RecallCommandMessage(String messageUId) {
        this.messageUId = messageUId;
    }

    public RecallCommandMessage(byte[] data) {
        try {
            messageUId = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("messageUId", null);
        } catch (JSONException e) {
            io.rong.common.RLog.e("RecallCommandMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("messageUId", messageUId);
        } catch (JSONException e) {
            io.rong.common.RLog.e("RecallCommandMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getMessageUId() {
        return messageUId;
    }

    protected RecallCommandMessage(Parcel in) {
        messageUId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageUId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecallCommandMessage> CREATOR = new Parcelable.Creator<RecallCommandMessage>() {
        @Override
        public RecallCommandMessage createFromParcel(Parcel source) {
            return new RecallCommandMessage(source);
        }

        @Override
        public RecallCommandMessage[] newArray(int size) {
            return new RecallCommandMessage[size];
        }
    };
}
