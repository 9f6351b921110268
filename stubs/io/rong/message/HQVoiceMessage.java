/*
 * Stand-in for io.rong.message.HQVoiceMessage of the RongCloud IMLib (not served): a voice clip,
 * "RC:HQVCMsg", stored and counted. The file is uploaded before sending (by the SDK or the app's own
 * uploader); the receiver gets its URL. Encoded as JSON {remoteUrl, duration, name, size, extra, user}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaClipMessage {

    protected HQVoiceMessage() {
        super("HQVoiceMessage", "remoteUrl");
    }

    public static HQVoiceMessage obtain(Uri localUrl, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setClip(localUrl, duration);
        return m;
    }

    public HQVoiceMessage(byte[] data) {
        super("HQVoiceMessage", "remoteUrl", data);
    }

    protected HQVoiceMessage(Parcel in) {
        super("HQVoiceMessage", "remoteUrl", in);
    }

    public static final Parcelable.Creator<HQVoiceMessage> CREATOR = new Parcelable.Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
