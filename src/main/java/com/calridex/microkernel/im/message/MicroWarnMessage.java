/*
 * Holds a single text prompt as a Rong IM message. content and the inherited user info are encoded
 * as UTF-8 JSON and parsed back by the byte[] constructor, while the Parcel form carries only
 * content.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * flag 1 matches MessageTag.ISPERSISTED: the message is stored but not counted as unread.
 */
@MessageTag(value = "WH:PromptMsg", flag = 1)
public class MicroWarnMessage extends MessageContent {
    private String content;

    public MicroWarnMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A missing key leaves content null, and a parse error is swallowed silently, so a bad
            // payload yields an empty message.
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));

            if (jsonObj.has("bribery"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));

        } catch (JSONException e) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Empty content is omitted, so "" decodes back as null.
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", content);

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("bribery", getJSONUserInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only when UTF-8 is unsupported.
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only content crosses the Parcel; user info is not written, so the Parcel constructor
        // never restores it.
        dest.writeString(this.content);
    }

    public MicroWarnMessage() {
    }

    protected MicroWarnMessage(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<MicroWarnMessage> CREATOR = new Parcelable.Creator<MicroWarnMessage>() {
        @Override
        public MicroWarnMessage createFromParcel(Parcel source) {
            return new MicroWarnMessage(source);
        }

        @Override
        public MicroWarnMessage[] newArray(int size) {
            return new MicroWarnMessage[size];
        }
    };
}
