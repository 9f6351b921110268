/*
 * Defines a chat message carrying a classify number, icon URL, title, description, sender id and
 * body, plus optional user info under the JSON key bribery. The byte constructor and encode
 * convert to and from UTF-8 JSON by hand with org.json. writeToParcel and the Parcel constructor
 * move the six fields in one fixed order. Empty strings are left out of the JSON, so a round trip
 * turns an empty field into null.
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
 * 微应用消息模块
 *
 */
@MessageTag(value = "WH:AppMsg", flag = 0)
public class MicroAppMessage extends MessageContent {
    public static final Parcelable.Creator<MicroAppMessage> CREATOR = new Parcelable.Creator<MicroAppMessage>() {
        @Override
        public MicroAppMessage createFromParcel(Parcel source) {
            return new MicroAppMessage(source);
        }

        @Override
        public MicroAppMessage[] newArray(int size) {
            return new MicroAppMessage[size];
        }
    };
    /**
     * 分类
     */
    private int classify;
    /**
     * 图标url
     */
    private String iconUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 摘要
     */
    private String desc;
    /**
     * 发送者id
     */
    private String fromUserId;
    /**
     * 消息内容
     */
    private String body;

    /**
     * Each key is read only when present, so an absent key leaves its field at null or 0. A
     * JSONException is swallowed, and fields set before the failing step are kept: a bribery value
     * that is not an object still leaves the other six fields set.
     */
    public MicroAppMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("fromUserId")) {
                setFromUserId(jsonObj.optString("fromUserId"));
            }

            if (jsonObj.has("classify")) {
                setClassify(jsonObj.optInt("classify"));
            }

            if (jsonObj.has("iconUrl")) {
                setIconUrl(jsonObj.optString("iconUrl"));
            }

            if (jsonObj.has("title")) {
                setTitle(jsonObj.optString("title"));
            }

            if (jsonObj.has("desc")) {
                setDesc(jsonObj.optString("desc"));
            }

            if (jsonObj.has("body")) {
                setBody(jsonObj.optString("body"));
            }

            if (jsonObj.has("bribery")) {
                // parseJsonToUserInfo and setUserInfo are inherited from MessageContent; the user
                // info travels under the bribery key.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Strings go in only when non-empty, but classify is always written, even when 0. A message
     * whose strings are all null or empty and which has no user info encodes as {"classify":0}.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (!TextUtils.isEmpty(fromUserId)) {
                jsonObj.put("fromUserId", fromUserId);
            }

            jsonObj.put("classify", classify);

            if (!TextUtils.isEmpty(iconUrl)) {
                jsonObj.put("iconUrl", iconUrl);
            }

            if (!TextUtils.isEmpty(title)) {
                jsonObj.put("title", title);
            }

            if (!TextUtils.isEmpty(desc)) {
                jsonObj.put("desc", desc);
            }

            if (!TextUtils.isEmpty(body)) {
                jsonObj.put("body", body);
            }

            // The user info is added only when the parent returns a JSON form of it.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("bribery", getJSONUserInfo());
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        try {
            // Sent as UTF-8 bytes, matching the charset the byte constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists the six fields only; user info is not included.
        return "MicroAppMessage{" +
                "classify=" + classify +
                ", iconUrl='" + iconUrl + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    /**
     * Only the six own fields go into the Parcel, in this order, and the Parcel constructor reads
     * them back in the same sequence; user info is not written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeInt(classify);
        dest.writeString(iconUrl);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(body);
    }

    protected MicroAppMessage(Parcel in) {
        fromUserId = in.readString();
        classify = in.readInt();
        iconUrl = in.readString();
        title = in.readString();
        desc = in.readString();
        body = in.readString();
    }

    public MicroAppMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
