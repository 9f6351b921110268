/*
 * Reads and writes three values through SPEncryptManager under fixed keys: the account object
 * serialised to JSON with Gson, and two plain strings for the live cover and the live title.
 */
package com.calridex.microkernel.sp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calridex.microkernel.microkernel.utils.SPEncryptManager;
import com.calridex.microkernel.model.UserCacheInfo;

/**
 * The last logged-in account (UserCacheInfo as JSON) and the last live-stream cover and title.
 */
public class UserCache {
    private static final String SP_CACHE_USER = "last_login_user_info";
    private static final String SP_LAST_LIVE_COVER = "last_live_cover";
    private static final String SP_LAST_LIVE_TITLE = "last_live_title";

    private final SPEncryptManager mSPManager;
    private final Gson mGson = new Gson();

    public UserCache(Context context) {
        mSPManager = SPEncryptManager.getInstance(context);
    }

    /**
     * 返回缓存的用户，没有时为 null
     */
    public UserCacheInfo getUserCache() {
        // Any failure in reading or parsing prints the stack trace and returns null, so a stored
        // value that doesn't parse reads as no cached user.
        try {
            String json = mSPManager.decodeString(SP_CACHE_USER, "");
            // isEmpty covers both a missing key (the "" default) and a null value, and both give
            // null.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return mGson.fromJson(json, UserCacheInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveUserCache(UserCacheInfo info) {
        // Overwrites the previous account; saving null stores Gson's text "null", which reads back
        // as null.
        mSPManager.encode(SP_CACHE_USER, mGson.toJson(info));
    }

    public String getLastLiveCover() {
        // With the null default, a cover that was never saved reads as null rather than as an
        // empty string.
        return mSPManager.decodeString(SP_LAST_LIVE_COVER, null);
    }

    public void saveLastLiveCover(String cover) {
        mSPManager.encode(SP_LAST_LIVE_COVER, cover);
    }

    public String getLastLiveTitle() {
        return mSPManager.decodeString(SP_LAST_LIVE_TITLE, null);
    }

    public void saveLastLiveTitle(String title) {
        mSPManager.encode(SP_LAST_LIVE_TITLE, title);
    }
}
