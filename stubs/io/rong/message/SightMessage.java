/*
 * Stand-in for io.rong.message.SightMessage of the RongCloud IMLib (not served): a short video,
 * "RC:SightMsg", stored and counted. The file is uploaded before sending (by the SDK or the app's own
 * uploader); the receiver gets its URL. Encoded as JSON {sightUrl, duration, name, size, extra, user}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaClipMessage {

    protected SightMessage() {
        super("SightMessage", "sightUrl");
    }

    public static SightMessage obtain(Uri localUrl, int duration) {
        SightMessage m = new SightMessage();
        m.setClip(localUrl, duration);
        return m;
    }

    public SightMessage(byte[] data) {
        super("SightMessage", "sightUrl", data);
    }

    protected SightMessage(Parcel in) {
        super("SightMessage", "sightUrl", in);
    }

    public static final Parcelable.Creator<SightMessage> CREATOR = new Parcelable.Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
