/*
 * Carries a chat message made of an id, text, image string, width, height and animation flag,
 * encoded as JSON through Gson and copied field by field into a Parcel.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 表情模块(动图)
 */
@MessageTag(value = "WH:DTImage", flag = 3)
public class DTImageMessage extends MessageContent {
    public String id;
    public String text;
    public String image;
    public int width;
    public int height;
    public boolean isAnimated;

    /**
     * Decodes with the platform default charset, as encode does, and copies each field from a
     * temporary instance that Gson builds; keys missing from the JSON leave their defaults (null,
     * 0, false).
     */
    public DTImageMessage(byte[] data){
        String jsonStr = new String(data);
        Gson gson = new Gson();
        DTImageMessage model = gson.fromJson(jsonStr, DTImageMessage.class);
        this.id = model.id;
        this.text = model.text;
        this.image = model.image;
        this.width = model.width;
        this.height = model.height;
        this.isAnimated = model.isAnimated;
    }

    @Override
    public byte[] encode() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json.getBytes();
    }

    /**
     * The field order must match the Parcel constructor exactly; the boolean travels as one byte,
     * 1 for true and 0 for false, and any non-zero byte reads back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeString(this.image);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeByte(this.isAnimated ? (byte) 1 : (byte) 0);
    }

    public DTImageMessage() {
    }

    protected DTImageMessage(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        this.image = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.isAnimated = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DTImageMessage> CREATOR = new Parcelable.Creator<DTImageMessage>() {
        @Override
        public DTImageMessage createFromParcel(Parcel source) {
            return new DTImageMessage(source);
        }

        @Override
        public DTImageMessage[] newArray(int size) {
            return new DTImageMessage[size];
        }
    };
}
