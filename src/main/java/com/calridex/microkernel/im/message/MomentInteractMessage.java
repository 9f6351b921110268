/*
 * Notifies a user of an interaction on a moment post. Its twelve string fields identify the post,
 * both users and the acted-on item, describe the action's type, title, content and time, and carry
 * display data for the sender and a preview. The byte[] constructor turns a UTF-8 JSON object into
 * those fields, and encode writes them back under identical key names, with the inherited user
 * info under "bribery". writeToParcel and the Parcel constructor form a second format with a fixed
 * order of the twelve strings. Every field is text, including actionTime and actionType, so
 * callers interpret them.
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
 * 好友圈交互消息
 */
@MessageTag(value = "WH:RemindMsg", flag = 0)
public class MomentInteractMessage extends MessageContent {
    /**
     * The tag above uses flag 0, MessageTag.NONE, so this message is neither stored nor counted as
     * unread.
     */
    private String momentsId; // 朋友圈ID
    private String fromUserId; // 发送方ID
    private String toUserId; // 接收方ID
    private String actionDataId; // 操作朋友圈评论或者点赞的对象ID
    /**
     * Free text: nothing in this class checks that the value is one of the two kinds named above.
     */
    private String actionType; // 操作类型（点赞或者评论）
    private String actionTitle; // 关联操作标题
    private String actionContent; // 操作内容
    /**
     * Stored as text with no format check, so it round-trips exactly as the sender wrote it.
     */
    private String actionTime; // 操作时间
    private String fromNickName; // 发送方昵称
    private String fileType; // 朋友圈文件类型
    private String fromPortraitUri; // 发送方头像
    private String previewUrl; // 预览图

    public MomentInteractMessage(byte[] data) {

        String jsonStr = null;

        try {
            // An unsupported encoding is ignored silently, leaving jsonStr null for the parse
            // below.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            // has and optString do not throw, so a JSONException comes only from an unparsable
            // payload, which leaves every field null, or from a non-object "bribery", which leaves
            // only the user info unset.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString turns non-string values into text, e.g. a numeric momentsId 42 arrives as
            // "42"; absent keys keep their field null.
            if (jsonObj.has("momentsId"))
                setMomentsId(jsonObj.optString("momentsId"));

            if (jsonObj.has("fromUserId"))
                setFromUserId(jsonObj.optString("fromUserId"));

            if (jsonObj.has("toUserId"))
                setToUserId(jsonObj.optString("toUserId"));

            if (jsonObj.has("actionDataId"))
                setActionDataId(jsonObj.optString("actionDataId"));

            if (jsonObj.has("actionType"))
                setActionType(jsonObj.optString("actionType"));

            if (jsonObj.has("actionTitle"))
                setActionTitle(jsonObj.optString("actionTitle"));

            if (jsonObj.has("actionContent"))
                setActionContent(jsonObj.optString("actionContent"));

            if (jsonObj.has("actionTime"))
                setActionTime(jsonObj.optString("actionTime"));

            if (jsonObj.has("fromNickName"))
                setFromNickName(jsonObj.optString("fromNickName"));

            if (jsonObj.has("fileType"))
                setFileType(jsonObj.optString("fileType"));

            if (jsonObj.has("fromPortraitUri"))
                setFromPortraitUri(jsonObj.optString("fromPortraitUri"));

            if (jsonObj.has("previewUrl"))
                setPreviewUrl(jsonObj.optString("previewUrl"));

            // Read last, so a bad "bribery" value cannot stop the string fields from being set.
            if (jsonObj.has("bribery"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));

        } catch (JSONException e) {
        }
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            // Fields are skipped when null or empty, so the receiver sees a missing key and gets
            // null rather than "".
            if (!TextUtils.isEmpty(getMomentsId()))
                jsonObj.put("momentsId", momentsId);

            if (!TextUtils.isEmpty(getFromUserId()))
                jsonObj.put("fromUserId", fromUserId);

            if (!TextUtils.isEmpty(getToUserId()))
                jsonObj.put("toUserId", toUserId);

            if (!TextUtils.isEmpty(getActionDataId()))
                jsonObj.put("actionDataId", actionDataId);

            if (!TextUtils.isEmpty(getActionType()))
                jsonObj.put("actionType", actionType);

            if (!TextUtils.isEmpty(getActionTitle()))
                jsonObj.put("actionTitle", actionTitle);

            if (!TextUtils.isEmpty(getActionContent()))
                jsonObj.put("actionContent", actionContent);

            if (!TextUtils.isEmpty(getActionTime()))
                jsonObj.put("actionTime", actionTime);

            if (!TextUtils.isEmpty(getFromNickName()))
                jsonObj.put("fromNickName", fromNickName);

            if (!TextUtils.isEmpty(getFileType()))
                jsonObj.put("fileType", fileType);

            if (!TextUtils.isEmpty(getFromPortraitUri()))
                jsonObj.put("fromPortraitUri", fromPortraitUri);

            if (!TextUtils.isEmpty(getPreviewUrl()))
                jsonObj.put("previewUrl", previewUrl);

            // User info goes under "bribery", matching the key the byte[] constructor reads.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("bribery", getJSONUserInfo());

        } catch (JSONException e) {
            // Only logged; the keys added before the failure are still serialized below.
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // null is returned only if UTF-8 is unsupported.
        return null;
    }

    /**
     * 操作内容
     */
    public String getActionContent() {
        return actionContent;
    }

    /**
     * 操作朋友圈评论或者点赞的对象ID
     */
    public String getActionDataId() {
        return actionDataId;
    }

    /**
     * 操作时间
     */
    public String getActionTime() {
        return actionTime;
    }

    /**
     * 关联操作标题
     */
    public String getActionTitle() {
        return actionTitle;
    }

    /**
     * 操作类型（点赞或者评论）
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * 朋友圈文件类型
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * 发送方昵称
     */
    public String getFromNickName() {
        return fromNickName;
    }

    /**
     * 发送方头像
     */
    public String getFromPortraitUri() {
        return fromPortraitUri;
    }

    /**
     * 发送方ID
     */
    public String getFromUserId() {
        return fromUserId;
    }

    /**
     * 朋友圈ID
     */
    public String getMomentsId() {
        return momentsId;
    }

    /**
     * 预览图
     */
    public String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * 接收方ID
     */
    public String getToUserId() {
        return toUserId;
    }

    /**
     * 操作内容
     */
    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    /**
     * 操作朋友圈评论或者点赞的对象ID
     */
    public void setActionDataId(String actionDataId) {
        this.actionDataId = actionDataId;
    }

    /**
     * 操作时间
     */
    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    /**
     * 关联操作标题
     */
    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    /**
     * 操作类型（点赞或者评论）
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * 朋友圈文件类型
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * 发送方昵称
     */
    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    /**
     * 发送方头像
     */
    public void setFromPortraitUri(String fromPortraitUri) {
        this.fromPortraitUri = fromPortraitUri;
    }

    /**
     * 发送方ID
     */
    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    /**
     * 朋友圈ID
     */
    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    /**
     * 预览图
     */
    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * 接收方ID
     */
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve strings without user info, in an order the Parcel constructor must follow
        // exactly.
        dest.writeString(this.momentsId);
        dest.writeString(this.fromUserId);
        dest.writeString(this.toUserId);
        dest.writeString(this.actionDataId);
        dest.writeString(this.actionType);
        dest.writeString(this.actionTitle);
        dest.writeString(this.actionContent);
        dest.writeString(this.actionTime);
        dest.writeString(this.fromNickName);
        dest.writeString(this.fileType);
        dest.writeString(this.fromPortraitUri);
        dest.writeString(this.previewUrl);
    }

    /**
     * Leaves all twelve fields null; encode then writes only the user info if set, otherwise "{}".
     */
    public MomentInteractMessage() {
    }

    /**
     * Mirrors writeToParcel line for line; inserting a field in one method but not the other
     * shifts every later value.
     */
    protected MomentInteractMessage(Parcel in) {
        this.momentsId = in.readString();
        this.fromUserId = in.readString();
        this.toUserId = in.readString();
        this.actionDataId = in.readString();
        this.actionType = in.readString();
        this.actionTitle = in.readString();
        this.actionContent = in.readString();
        this.actionTime = in.readString();
        this.fromNickName = in.readString();
        this.fileType = in.readString();
        this.fromPortraitUri = in.readString();
        this.previewUrl = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild messages from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<MomentInteractMessage> CREATOR = new Parcelable.Creator<MomentInteractMessage>() {
        @Override
        public MomentInteractMessage createFromParcel(Parcel source) {
            return new MomentInteractMessage(source);
        }

        @Override
        public MomentInteractMessage[] newArray(int size) {
            return new MomentInteractMessage[size];
        }
    };
}
