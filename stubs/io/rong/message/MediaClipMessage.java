/*
 * Shared part of the stand-ins HQVoiceMessage and SightMessage of the RongCloud IMLib (not served;
 * the library has no such class): a recorded clip with a duration and a size, whose URL travels
 * under urlKey; tag names the message in the log. Encoded as JSON {urlKey, duration, name, size, extra, user, burnDuration}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

public abstract class MediaClipMessage extends MediaMessageContent {

    private final String tag;
    private final String urlKey;
    private int duration;
    private long size;

    MediaClipMessage(String tag, String urlKey) {
        this.tag = tag;
        this.urlKey = urlKey;
    }

    void setClip(Uri localUrl, int duration) {
        setLocalPath(localUrl);
        this.duration = duration;
        if (localUrl != null && "file".equals(localUrl.getScheme()) && localUrl.getPath() != null) {
            File file = new File(localUrl.getPath());
            setName(file.getName());
            size = file.length();
        }
    }

    MediaClipMessage(String tag, String urlKey, byte[] data) {
        this(tag, urlKey);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(uri(json.optString(urlKey, null)));
            duration = json.optInt("duration");
            setName(json.optString("name", null));
            size = json.optLong("size");
            setExtra(json.optString("extra", null));
            readDestruct(json);
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            io.rong.common.RLog.e(tag, "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(urlKey, text(getMediaUrl()));
            json.put("duration", duration);
            json.putOpt("name", getName());
            json.put("size", size);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
            putDestruct(json);
        } catch (JSONException e) {
            io.rong.common.RLog.e(tag, "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    MediaClipMessage(String tag, String urlKey, Parcel in) {
        this(tag, urlKey);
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
}
