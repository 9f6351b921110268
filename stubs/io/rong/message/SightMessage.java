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
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {

    private int duration;
    private long size;

    protected SightMessage() {
    }

    public static SightMessage obtain(Uri localUrl, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUrl);
        m.duration = duration;
        if (localUrl != null && "file".equals(localUrl.getScheme()) && localUrl.getPath() != null) {
            File file = new File(localUrl.getPath());
            m.setName(file.getName());
            m.size = file.length();
        }
        return m;
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(uri(json.optString("sightUrl", null)));
            duration = json.optInt("duration");
            setName(json.optString("name", null));
            size = json.optLong("size");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            io.rong.common.RLog.e("SightMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("sightUrl", text(getMediaUrl()));
            json.put("duration", duration);
            json.putOpt("name", getName());
            json.put("size", size);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            io.rong.common.RLog.e("SightMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    protected SightMessage(Parcel in) {
        setLocalPath(uri(in.readString()));
        setMediaUrl(uri(in.readString()));
        duration = in.readInt();
        setName(in.readString());
        size = in.readLong();
        setExtra(in.readString());
        setUserInfo(in.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text(getLocalPath()));
        dest.writeString(text(getMediaUrl()));
        dest.writeInt(duration);
        dest.writeString(getName());
        dest.writeLong(size);
        dest.writeString(getExtra());
        dest.writeParcelable(getUserInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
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
