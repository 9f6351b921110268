/*
 * Carries a group application as a JSON string inside a counted message: encode writes data and
 * the sender's user info as UTF-8 JSON, the byte constructor reads them back, and the Parcel form
 * holds data alone.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A group application notice sent to a group's manager; data is the application as JSON
 * (GroupApplyMessageData). Stored and counted.
 */
@MessageTag(value = "ST:GrpApply", flag = MessageTag.ISCOUNTED)
public class GroupApplyMessage extends MessageContent {
    private String data;

    public GroupApplyMessage() {
    }

    /**
     * Keys that are absent leave their fields unset. On malformed JSON the error is printed and
     * any field set before the failure stays, so a valid data with a non-object user still yields
     * data.
     */
    public GroupApplyMessage(byte[] bytes) {
        try {
            JSONObject jsonObj = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            if (jsonObj.has("data")) {
                setData(jsonObj.optString("data"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null or empty data is left out, so decoding such a message gives null data, not an
            // empty string.
            if (!TextUtils.isEmpty(data)) {
                jsonObj.put("data", data);
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Even when nothing was put, the result is the bytes of an empty JSON object, never null.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data crosses the parcel, so the Parcel constructor must read back exactly this one
        // string.
        dest.writeString(this.data);
    }

    protected GroupApplyMessage(Parcel in) {
        this.data = in.readString();
    }

    public static final Parcelable.Creator<GroupApplyMessage> CREATOR = new Parcelable.Creator<GroupApplyMessage>() {
        @Override
        public GroupApplyMessage createFromParcel(Parcel source) {
            return new GroupApplyMessage(source);
        }

        @Override
        public GroupApplyMessage[] newArray(int size) {
            return new GroupApplyMessage[size];
        }
    };
}
