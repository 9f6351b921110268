/*
 * Stand-in for io.rong.imlib.model.MessageContent of the RongCloud IMLib (not served): the base of
 * every message content. A content class carries @MessageTag, a constructor taking the bytes that
 * encode() made (used to decode received messages) and a Parcel constructor with its CREATOR.
 * The user info attached to a content travels in the content's own JSON (getJSONUserInfo /
 * parseJsonToUserInfo), and so does the burn-after-reading time (putDestruct / readDestruct: the
 * kit's "burnDuration"). The base fields are transient so that contents serialising themselves with
 * Gson carry only their own fields.
 */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public abstract class MessageContent implements Parcelable {

    private transient UserInfo userInfo;
    private transient boolean isDestruct;
    private transient long destructTime;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    /** The content as bytes, decoded on the receiving side by the class's byte[] constructor. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return isDestruct;
    }

    public void setDestruct(boolean destruct) {
        isDestruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    /** Marks the content as burn-after-reading with the given time in seconds. */
    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
        this.isDestruct = destructTime > 0;
    }

    /** Writes the burn time (seconds) into the content's JSON when the content is burn-after-reading. */
    protected void putDestruct(JSONObject json) throws JSONException {
        if (isDestruct) {
            json.put("burnDuration", destructTime);
        }
    }

    /** Reads what putDestruct wrote. */
    protected void readDestruct(JSONObject json) {
        if (json.has("burnDuration")) {
            setDestructTime(json.optLong("burnDuration"));
        }
    }

    /** Words a search may match in this content; none by default. */
    public List<String> getSearchableWord() {
        return null;
    }

    /** The attached user info as JSON (id, name, portrait, extra), or null when none is attached. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                json.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
            if (!TextUtils.isEmpty(userInfo.getExtra())) {
                json.put("extra", userInfo.getExtra());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads what getJSONUserInfo wrote; null when the JSON has no id. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String id = json.optString("id", null);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }
}
