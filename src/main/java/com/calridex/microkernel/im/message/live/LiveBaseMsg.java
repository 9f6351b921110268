/*
 * Shared payload for the live-room IM messages. Gson decodes the JSON bytes into content, imageUri
 * and user, and encode turns them back into JSON. A Parcel round trip writes and reads the same
 * three fields in one fixed order.
 */
package com.calridex.microkernel.im.message.live;

import android.os.Parcel;

import com.google.gson.Gson;
import com.calridex.microkernel.microkernel.model.api.live.LiveMsgUser;

import io.rong.imlib.model.MessageContent;

public class LiveBaseMsg extends MessageContent {
    public String content;
    public String imageUri;
    public LiveMsgUser user;

    public LiveBaseMsg(byte[] bytes) {
        // If the bytes hold no JSON object, Gson returns null and the field copies below throw
        // NullPointerException.
        LiveBaseMsg decoded = new Gson().fromJson(new String(bytes), LiveBaseMsg.class);
        this.content = decoded.content;
        this.imageUri = decoded.imageUri;
        this.user = decoded.user;
    }

    public LiveBaseMsg() {
    }

    @Override
    public byte[] encode() {
        // Gson serializes this object's runtime fields and drops nulls by default. A message with
        // only content "hi" therefore encodes as {"content":"hi"}.
        return new Gson().toJson(this).getBytes();
    }

    public static final Creator<LiveBaseMsg> CREATOR = new Creator<LiveBaseMsg>() {

        @Override
        public LiveBaseMsg createFromParcel(Parcel source) {
            return new LiveBaseMsg(source);
        }

        @Override
        public LiveBaseMsg[] newArray(int size) {
            return new LiveBaseMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this write order must be mirrored in the Parcel constructor, which reads
        // the fields back positionally.
        dest.writeString(content);
        dest.writeString(imageUri);
        dest.writeParcelable(user,flags);
    }

    protected LiveBaseMsg(Parcel in) {
        this.content =in.readString();
        this.imageUri = in.readString();
        this.user =in.readParcelable(LiveMsgUser.class.getClassLoader());
    }
}
