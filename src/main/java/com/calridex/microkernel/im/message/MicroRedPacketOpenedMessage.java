/*
 * Carries a red-packet-opened notice through the Rong IM message pipeline. Its seven string fields
 * and the inherited user info travel as a UTF-8 JSON object, while a shorter Parcel form holds
 * only the seven strings. encode builds the JSON and the byte[] constructor reads it back, so both
 * must use the same key names, including "bribery" for the user info. writeToParcel and the Parcel
 * constructor form a second pair whose field order must stay identical. Setters are plain
 * assignments, so callers fill fields before encode and read them after decoding.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户拆开红包消息
 */
@MessageTag(value = "WH:RpOpedMsg", flag = 1)
public class MicroRedPacketOpenedMessage extends MessageContent {
    private String sendPacketId; // 发送方红包id
    private String sendNickName; // 发送方昵称
    private String openPacketId; // 领奖人id
    private String packetId; // 领奖人红包id
    /**
     * Kept as text rather than a boolean: decoding passes the JSON value through optString, so a
     * JSON true arrives as "true".
     */
    private String isGetDone; // 是否领完
    private String openNickName; // 领奖人昵称
    private String targetId; //领取红包者的id

    /**
     * Leaves every field null; since encode skips null fields, encoding a fresh instance yields
     * "{}" unless user info is set.
     */
    public MicroRedPacketOpenedMessage() {

    }

    /**
     * 含有Emoji表情的内容转换
     *
     * @param source 要转换的内容
     * @return 转换后的内容
     */
    private String getEmotion(String source) {
        // Replaces each [/uHEX] marker with the character for that code point, e.g. "a[/u41]b"
        // becomes "aAb" because 0x41 is 'A', and "[/u1F600]" becomes a two-char surrogate pair.
        // Hex beyond int range makes parseInt throw NumberFormatException, and a value above
        // 0x10FFFF makes toChars throw IllegalArgumentException.
        Pattern ptn = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = ptn.matcher(source);
        StringBuffer buf = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(buf, String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16))));
        }
        // appendTail copies the text after the last match, or the whole source when nothing
        // matched; without it trailing text would be lost.
        matcher.appendTail(buf);
        return buf.toString();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null and empty strings are both omitted, so a field set to "" has no key in the JSON
            // and decodes back as null.
            if (!TextUtils.isEmpty(getSendPacketId()))
                jsonObj.put("sendPacketId", sendPacketId);
            if (!TextUtils.isEmpty(getSendNickName()))
                jsonObj.put("sendNickName", sendNickName);
            if (!TextUtils.isEmpty(getOpenPacketId()))
                jsonObj.put("openPacketId", openPacketId);
            if (!TextUtils.isEmpty(getPacketId()))
                jsonObj.put("packetId", packetId);
            if (!TextUtils.isEmpty(getIsGetDone()))
                jsonObj.put("isGetDone", isGetDone);
            if (!TextUtils.isEmpty(getOpenNickName()))
                jsonObj.put("openNickName", openNickName);
            if (!TextUtils.isEmpty(getTargetId()))
                jsonObj.put("targetId", targetId);
            // User info from the MessageContent base goes under "bribery", the same key the byte[]
            // constructor reads.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("bribery", getJSONUserInfo());
        } catch (JSONException e) {
            // A JSONException is only logged, and the keys added before it are still serialized
            // below.
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is unsupported, in which case the caller gets null.
        return null;
    }

    /**
     * 是否领完
     */
    public String getIsGetDone() {
        return isGetDone;
    }

    /**
     * 领奖人昵称
     */
    public String getOpenNickName() {
        return openNickName;
    }

    /**
     * 领奖人id
     */
    public String getOpenPacketId() {
        return openPacketId;
    }

    /**
     * 领奖人红包id
     */
    public String getPacketId() {
        return packetId;
    }

    /**
     * 发送方昵称
     */
    public String getSendNickName() {
        return sendNickName;
    }

    /**
     * 发送方红包id
     */
    public String getSendPacketId() {
        return sendPacketId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * 是否领完
     */
    public void setIsGetDone(String isGetDone) {
        this.isGetDone = isGetDone;
    }

    /**
     * 领奖人昵称
     */
    public void setOpenNickName(String openNickName) {
        this.openNickName = openNickName;
    }

    /**
     * 领奖人id
     */
    public void setOpenPacketId(String openPacketId) {
        this.openPacketId = openPacketId;
    }

    /**
     * 领奖人红包id
     */
    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    /**
     * 发送方昵称
     */
    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    /**
     * 发送方红包id
     */
    public void setSendPacketId(String sendPacketId) {
        this.sendPacketId = sendPacketId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field;
        // user info is not part of this form.
        dest.writeString(this.sendPacketId);
        dest.writeString(this.sendNickName);
        dest.writeString(this.openPacketId);
        dest.writeString(this.packetId);
        dest.writeString(this.isGetDone);
        dest.writeString(this.openNickName);
        dest.writeString(this.targetId);
    }

    public MicroRedPacketOpenedMessage(byte[] data) {
        String jsonStr = null;

        try {
            // If decoding fails, the exception is logged and jsonStr stays null for the parse
            // below.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // Each key is applied only when present, so absent keys leave their field null;
            // optString turns non-string values into text, e.g. the number 5 becomes "5".
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("sendPacketId"))
                setSendPacketId(jsonObj.optString("sendPacketId"));

            if (jsonObj.has("sendNickName"))
                setSendNickName(jsonObj.optString("sendNickName"));

            if (jsonObj.has("openPacketId"))
                setOpenPacketId(jsonObj.optString("openPacketId"));

            if (jsonObj.has("packetId"))
                setPacketId(jsonObj.optString("packetId"));

            if (jsonObj.has("isGetDone"))
                setIsGetDone(jsonObj.optString("isGetDone"));

            if (jsonObj.has("openNickName"))
                setOpenNickName(jsonObj.optString("openNickName"));

            if (jsonObj.has("targetId"))
                setTargetId(jsonObj.optString("targetId"));

            // getJSONObject throws when "bribery" is not an object; because it is read last, all
            // string fields are already set by then.
            if (jsonObj.has("bribery"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));

        } catch (JSONException e) {
            // A malformed payload is only logged, leaving a partly filled or empty message instead
            // of failing construction.
            e.printStackTrace();
        }


    }

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them; swapping two reads
     * would silently swap those fields.
     */
    protected MicroRedPacketOpenedMessage(Parcel in) {
        this.sendPacketId = in.readString();
        this.sendNickName = in.readString();
        this.openPacketId = in.readString();
        this.packetId = in.readString();
        this.isGetDone = in.readString();
        this.openNickName = in.readString();
        this.targetId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<MicroRedPacketOpenedMessage> CREATOR = new Parcelable.Creator<MicroRedPacketOpenedMessage>() {
        @Override
        public MicroRedPacketOpenedMessage createFromParcel(Parcel source) {
            return new MicroRedPacketOpenedMessage(source);
        }

        @Override
        public MicroRedPacketOpenedMessage[] newArray(int size) {
            return new MicroRedPacketOpenedMessage[size];
        }
    };
}
