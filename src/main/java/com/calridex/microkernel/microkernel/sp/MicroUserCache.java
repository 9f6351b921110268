/*
 * Persists the user record, its access token, the live user and the live token as strings in
 * SPEncryptManager, with the records turned into JSON by Gson. A saved record with the same chat
 * ID merges into the stored one, and one with a different chat ID replaces it. The access token is
 * kept both inside the record and under its own key.
 */
package com.calridex.microkernel.microkernel.sp;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.live.LocalLiveUser;
import com.calridex.microkernel.microkernel.utils.SPEncryptManager;

public class MicroUserCache {

    private static final String SP_CACHE_USER = "last_login_micro_user_info";

    private static final String SP_ACCESS_TOKEN = "micro_access_token";
    private static final String SP_LIVE_TOKEN = "live_access_token";

    private static final String SP_CACHE_LIVE_USER = "cache_live_user";

    private final SPEncryptManager mSPManager;

    private final Gson mGson;

    public MicroUserCache(Context context) {
        mSPManager = SPEncryptManager.getInstance(context);
        mGson = new Gson();
    }

    /**
     * 返回缓存的数据，可能会是 null 或者 缺少数据
     */
    public MicroUserCacheInfo getMicroUserCache() {
        try {
            String json = mSPManager.decodeString(SP_CACHE_USER, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return mGson.fromJson(json, MicroUserCacheInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveMicroUserCache(MicroUserCacheInfo info) {
        // A record without a chat ID is dropped silently, because the merge-or-replace choice
        // below depends on it.
        if (info == null || TextUtils.isEmpty(info.getChatId())) return;

        MicroUserCacheInfo originInfo = getMicroUserCache();
        // 用户登陆了，或者被顶了，数据都有，看一下缓存数据用户ID跟原始用户ID是不是相等
        if (originInfo != null && !TextUtils.isEmpty(originInfo.getChatId())) {
            // Example: a stored chat ID "A" and a new chat ID "B" mean a different user, so the
            // new record replaces the old one whole. A stored record whose chat ID was blanked by
            // logoutClear skips this check and is merged into instead.
            if (!info.getChatId().equals(originInfo.getChatId())) {
                applyInfo(info);
                return;
            }
        }
        MicroUserCacheInfo infoNeedSaved = info;
        if (originInfo != null) {
            // For the same user or a blanked stored ID, the new info is applied onto the stored
            // record through setMicroUserInfo, and the stored record is what gets saved.
            originInfo.setMicroUserInfo(info);
            infoNeedSaved = originInfo;
        }
        applyInfo(infoNeedSaved);
    }

    private void applyInfo(MicroUserCacheInfo saveInfo) {
        String json = mGson.toJson(saveInfo);
        mSPManager.encode(SP_CACHE_USER, json);
        // The token is also written under its own key, so getAccessToken can read it without
        // parsing the JSON.
        mSPManager.encode(SP_ACCESS_TOKEN, saveInfo.getAccessToken());
    }

    public void saveLiveUser(LocalLiveUser liveUser) {
        // liveUser must be non-null, because its token is read before anything is saved.
        saveLiveToken(liveUser.token);
        cacheLiveUser(liveUser);
    }

    private void cacheLiveUser(@Nullable LocalLiveUser liveUser) {
        String json = mGson.toJson(liveUser);
        mSPManager.encode(SP_CACHE_LIVE_USER, json);
    }

    public LocalLiveUser getLiveUserCache() {
        try {
            String json = mSPManager.decodeString(SP_CACHE_LIVE_USER, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return mGson.fromJson(json, LocalLiveUser.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 登出的时候，清除一些有可能是别人帐号可以访问的信息
     */
    public void logoutClear() {
        MicroUserCacheInfo info = getMicroUserCache();
        // With no cached record only the separate access token key is blanked; the live user and
        // live token are cleared in either case.
        if (info == null) {
            mSPManager.encode(SP_ACCESS_TOKEN, "");
        } else {
            info.setAccessToken("");
            info.setChatId("");
            info.setRongId("");
            applyInfo(info);
        }
        // Gson writes null as the text "null", which getLiveUserCache reads back as a null live
        // user.
        cacheLiveUser(null);
        saveLiveToken(null);
    }


    public String getAccessToken() {
        return mSPManager.decodeString(SP_ACCESS_TOKEN, "");
    }

    public String getLiveToken() {
        return mSPManager.decodeString(SP_LIVE_TOKEN, "");
    }

    public void saveLiveToken(String token) {
        mSPManager.encode(SP_LIVE_TOKEN, token);
    }
}
