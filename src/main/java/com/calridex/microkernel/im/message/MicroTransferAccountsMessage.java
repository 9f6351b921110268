/*
 * Models a transfer message exchanged over Rong IM. It has eight string fields, among them the
 * amount, order, status and both user ids, with no numeric typing, so the amount and status stay
 * text end to end. The byte[] constructor parses a UTF-8 JSON object into those fields, encode
 * writes them back under the same key names, and the inherited user info rides along under
 * "bribery". writeToParcel and the Parcel constructor are a separate pair that must keep the same
 * field order. Decoding failures are swallowed without any log.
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
 * flag 3 matches MessageTag.ISCOUNTED, so the message is stored and counted toward unread; the
 * value string is the type id that sender and receiver must share.
 */
@MessageTag(value = "WH:TrAccountMsg", flag = 3)
public class MicroTransferAccountsMessage extends MessageContent {
    private String content;
    private String transferOrder;
    private String transferAmount; //转账金额
    private String transferSourceUserId;
    private String transferReceiveUserId;
    private String transferName;
    private String transferDesp;
    private String transferStatus;

    public MicroTransferAccountsMessage(byte[] data) {
        String jsonStr = null;
        try {
            // An UnsupportedEncodingException is ignored without a log; jsonStr then stays null
            // for the parse below.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        try {
            // Absent keys leave their field null, and optString turns non-string values into text,
            // so a numeric amount 12.5 arrives as "12.5".
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));

            if (jsonObj.has("transferOrder"))
                setTransferOrder(jsonObj.optString("transferOrder"));

            if (jsonObj.has("transferAmount"))
                setTransferAmount(jsonObj.optString("transferAmount"));

            if (jsonObj.has("transferSourceUserId"))
                setTransferSourceUserId(jsonObj.optString("transferSourceUserId"));

            if (jsonObj.has("transferReceiveUserId"))
                setTransferReceiveUserId(jsonObj.optString("transferReceiveUserId"));

            if (jsonObj.has("transferName"))
                setTransferName(jsonObj.optString("transferName"));

            if (jsonObj.has("transferDesp"))
                setTransferDesp(jsonObj.optString("transferDesp"));

            if (jsonObj.has("transferStatus"))
                setTransferStatus(jsonObj.optString("transferStatus"));

            // getJSONObject throws if "bribery" holds a non-object; the empty catch then drops
            // only the user info, since every other key was read first.
            if (jsonObj.has("bribery"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("bribery")));

        } catch (JSONException e) {

        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Each field is written only when non-null and non-empty, so an unset or "" amount has
            // no key in the JSON and decodes back as null.
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", content);

            if (!TextUtils.isEmpty(getTransferOrder()))
                jsonObj.put("transferOrder", transferOrder);

            if (!TextUtils.isEmpty(getTransferAmount()))
                jsonObj.put("transferAmount", transferAmount);

            if (!TextUtils.isEmpty(getTransferSourceUserId()))
                jsonObj.put("transferSourceUserId", transferSourceUserId);

            if (!TextUtils.isEmpty(getTransferReceiveUserId()))
                jsonObj.put("transferReceiveUserId", transferReceiveUserId);

            if (!TextUtils.isEmpty(getTransferName()))
                jsonObj.put("transferName", transferName);

            if (!TextUtils.isEmpty(getTransferDesp()))
                jsonObj.put("transferDesp", transferDesp);

            if (!TextUtils.isEmpty(getTransferStatus()))
                jsonObj.put("transferStatus", transferStatus);

            // putOpt stores the user info under "bribery", the key the byte[] constructor looks
            // for.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("bribery", getJSONUserInfo());
        } catch (JSONException e) {
            // Errors while building are logged, and the keys already added are still serialized.
            e.printStackTrace();
        }
        try {

            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when UTF-8 encoding is unavailable; the caller then receives null.
        return null;
    }

    public String getContent() {
        return content;
    }

    /**
     * The amount is returned exactly as received, with no parsing or check of its format.
     */
    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferDesp() {
        return transferDesp;
    }

    public String getTransferName() {
        return transferName;
    }

    public String getTransferOrder() {
        return transferOrder;
    }

    public String getTransferReceiveUserId() {
        return transferReceiveUserId;
    }

    public String getTransferSourceUserId() {
        return transferSourceUserId;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferDesp(String transferDesp) {
        this.transferDesp = transferDesp;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }

    public void setTransferOrder(String transferOrder) {
        this.transferOrder = transferOrder;
    }

    public void setTransferReceiveUserId(String transferReceiveUserId) {
        this.transferReceiveUserId = transferReceiveUserId;
    }

    public void setTransferSourceUserId(String transferSourceUserId) {
        this.transferSourceUserId = transferSourceUserId;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings without user info; the order must mirror the Parcel constructor, or values
        // land in the wrong fields.
        dest.writeString(this.content);
        dest.writeString(this.transferOrder);
        dest.writeString(this.transferAmount);
        dest.writeString(this.transferSourceUserId);
        dest.writeString(this.transferReceiveUserId);
        dest.writeString(this.transferName);
        dest.writeString(this.transferDesp);
        dest.writeString(this.transferStatus);
    }

    /**
     * Leaves all fields null so senders can fill them through the setters before encode.
     */
    public MicroTransferAccountsMessage() {
    }

    /**
     * Reads in writeToParcel's order; moving one line would, for example, swap the source and
     * receive user ids without any error.
     */
    protected MicroTransferAccountsMessage(Parcel in) {
        this.content = in.readString();
        this.transferOrder = in.readString();
        this.transferAmount = in.readString();
        this.transferSourceUserId = in.readString();
        this.transferReceiveUserId = in.readString();
        this.transferName = in.readString();
        this.transferDesp = in.readString();
        this.transferStatus = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a message; newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<MicroTransferAccountsMessage> CREATOR = new Parcelable.Creator<MicroTransferAccountsMessage>() {
        @Override
        public MicroTransferAccountsMessage createFromParcel(Parcel source) {
            return new MicroTransferAccountsMessage(source);
        }

        @Override
        public MicroTransferAccountsMessage[] newArray(int size) {
            return new MicroTransferAccountsMessage[size];
        }
    };
}
