/*
 * Carries a chat message of a code and a text string, serialized to JSON with Gson for sending and
 * to a Parcel as two strings.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 表情模块(静态)
 */
@MessageTag(value = "WH:DTSticker", flag = 3)
public class DTStickerMessage extends MessageContent {
    public String code;
    public String text;

    /**
     * Gson fills a temporary instance from the payload, decoded with the platform default charset,
     * and its two fields are copied over; a missing key leaves that field null.
     */
    public DTStickerMessage(byte[] data){
        String jsonStr = new String(data);

        Gson gson = new Gson();
        DTStickerMessage model = gson.fromJson(jsonStr, DTStickerMessage.class);
        this.code = model.code;
        this.text = model.text;
    }

    @Override
    public byte[] encode() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json.getBytes();
    }

    /**
     * Writes code then text; the Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.text);
    }

    public DTStickerMessage() {
    }

    protected DTStickerMessage(Parcel in) {
        this.code = in.readString();
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DTStickerMessage> CREATOR = new Parcelable.Creator<DTStickerMessage>() {
        @Override
        public DTStickerMessage createFromParcel(Parcel source) {
            return new DTStickerMessage(source);
        }

        @Override
        public DTStickerMessage[] newArray(int size) {
            return new DTStickerMessage[size];
        }
    };
}
