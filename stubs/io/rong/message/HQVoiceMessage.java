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
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {

    private int duration;
    private long size;

    protected HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUrl, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUrl);
        m.duration = duration;
        if (localUrl != null && "file".equals(localUrl.getScheme()) && localUrl.getPath() != null) {
            File file = new File(localUrl.getPath());
            m.setName(file.getName());
            m.size = file.length();
        }
        return m;
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(uri(json.optString("remoteUrl", null)));
            duration = json.optInt("duration");
            setName(json.optString("name", null));
            size = json.optLong("size");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            io.rong.common.RLog.e("HQVoiceMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("remoteUrl", text(getMediaUrl()));
            json.put("duration", duration);
            json.putOpt("name", getName());
            json.put("size", size);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            io.rong.common.RLog.e("HQVoiceMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    protected HQVoiceMessage(Parcel in) {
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
