/*
 * Stand-in for io.rong.message.ImageMessage of the RongCloud IMLib (not served): a picture,
 * "RC:ImgMsg", stored and counted. The file is uploaded before sending; the receiver gets its URL.
 * Encoded as JSON {imageUri, isFull, extra, user, burnDuration}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {

    private Uri thumUri;
    private boolean isFull;

    protected ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.isFull = isFull;
        return m;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(uri(json.optString("imageUri", null)));
            isFull = json.optBoolean("isFull");
            setExtra(json.optString("extra", null));
            readDestruct(json);
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            io.rong.common.RLog.e("ImageMessage", "bad content", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Only the uploaded URL describes the picture in this stub. The library's ImageMessage
            // also sends a Base64 thumbnail in a content field. This stub neither writes nor reads
            // that field, so a message decoded from bytes has a null getThumUri().
            json.putOpt("imageUri", text(getMediaUrl()));
            json.put("isFull", isFull);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
            putDestruct(json);
        } catch (JSONException e) {
            io.rong.common.RLog.e("ImageMessage", "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public void setLocalUri(Uri localUri) {
        setLocalPath(localUri);
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public boolean isFull() {
        return isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    protected ImageMessage(Parcel in) {
        thumUri = uri(in.readString());
        setLocalPath(uri(in.readString()));
        setMediaUrl(uri(in.readString()));
        isFull = in.readInt() == 1;
        setExtra(in.readString());
        setUserInfo(in.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text(thumUri));
        dest.writeString(text(getLocalPath()));
        dest.writeString(text(getMediaUrl()));
        dest.writeInt(isFull ? 1 : 0);
        dest.writeString(getExtra());
        dest.writeParcelable(getUserInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
