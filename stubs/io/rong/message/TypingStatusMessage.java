/*
 * Stand-in for io.rong.message.TypingStatusMessage of the RongCloud IMLib (not served): "the sender
 * is typing", "RC:TypSts", a status message (neither stored nor counted). Encoded as JSON
 * {typingContentType}.
 */
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:TypSts", flag = MessageTag.STATUS)
public class TypingStatusMessage extends MessageContent {

    private String typingContentType;

    public TypingStatusMessage(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public TypingStatusMessage(byte[] data) {
        try {
            typingContentType = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("typingContentType", null);
        } catch (JSONException e) {
            io.rong.common.RLog.e("TypingStatusMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("typingContentType", typingContentType);
        } catch (JSONException e) {
            io.rong.common.RLog.e("TypingStatusMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTypingContentType() {
        return typingContentType;
    }

    protected TypingStatusMessage(Parcel in) {
        typingContentType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typingContentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TypingStatusMessage> CREATOR = new Parcelable.Creator<TypingStatusMessage>() {
        @Override
        public TypingStatusMessage createFromParcel(Parcel source) {
            return new TypingStatusMessage(source);
        }

        @Override
        public TypingStatusMessage[] newArray(int size) {
            return new TypingStatusMessage[size];
        }
    };
}
