/*
 * Defines a chat message for a red packet: id, name, image URL, a note and a general content
 * string, plus optional user info under the JSON key bribery. It converts to and from UTF-8 JSON
 * by hand with org.json, and to a Parcel in a fixed field order. Encoding omits empty strings and
 * decoding sets only keys that are present, so empty fields come back as null after a round trip.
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
 * 微应用红包消息
 *
 */
@MessageTag(value = "WH:RpMsg", flag = 3)
public class MicroRedPacketMessage extends MessageContent {
    public static final Parcelable.Creator<MicroRedPacketMessage> CREATOR = new Parcelable.Creator<MicroRedPacketMessage>() {
        @Override
        public MicroRedPacketMessage createFromParcel(Parcel source) {
            return new MicroRedPacketMessage(source);
        }

        @Override
        public MicroRedPacketMessage[] newArray(int size) {
            return new MicroRedPacketMessage[size];
        }
    };
    private String content;
    /**
     * 红包id
     */
    private String redPacketId;
    /**
     * 红包名称
     */
    private String redPacketName;
    /**
     * 红包图片
     */
    private String imageUrl;
    /**
     * 红包留言
     */
    private String redPacketMessage;

    public MicroRedPacketMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // Keys are applied in a fixed order, and a JSONException ends parsing silently, so
            // fields read before the failure keep their values. For example, a plain string under
            // bribery leaves the five string fields set but no user info.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }

            if (jsonObj.has("redPacketId")) {
                setRedPacketId(jsonObj.optString("redPacketId"));
            }

            if (jsonObj.has("redPacketName")) {
                setRedPacketName(jsonObj.optString("redPacketName"));
            }

            if (jsonObj.has("redPacketMessage")) {
                setRedPacketMessage(jsonObj.optString("redPacketMessage"));
            }

            if (jsonObj.has("imageUrl")) {
                setImageUrl(jsonObj.optString("imageUrl"));
            }

            if (jsonObj.has("bribery")) {
                // User info parsing and storage are inherited from MessageContent.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Each string is tested through its getter but written from the field, and both hold the same
     * value. A null or empty string is omitted, so a message with only redPacketId "r1" set and no
     * user info encodes as {"redPacketId":"r1"}.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.put("content", content);
            }

            if (!TextUtils.isEmpty(getRedPacketId())) {
                jsonObj.put("redPacketId", redPacketId);
            }

            if (!TextUtils.isEmpty(getRedPacketName())) {
                jsonObj.put("redPacketName", redPacketName);
            }

            if (!TextUtils.isEmpty(getRedPacketMessage())) {
                jsonObj.put("redPacketMessage", redPacketMessage);
            }

            if (!TextUtils.isEmpty(getImageUrl())) {
                jsonObj.put("imageUrl", imageUrl);
            }

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("bribery", getJSONUserInfo());
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        try {
            // UTF-8 here matches the charset the byte constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getRedPacketMessage() {
        return redPacketMessage;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRedPacketMessage(String redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    /**
     * The Parcel order is content, id, name, message, image URL, and the Parcel constructor must
     * read back in exactly this sequence; user info is not parceled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(redPacketId);
        dest.writeString(redPacketName);
        dest.writeString(redPacketMessage);
        dest.writeString(imageUrl);
    }

    protected MicroRedPacketMessage(Parcel in) {
        content = in.readString();
        redPacketId = in.readString();
        redPacketName = in.readString();
        redPacketMessage = in.readString();
        imageUrl = in.readString();
    }

    public MicroRedPacketMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
