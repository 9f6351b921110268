package com.calridex.microkernel.sp;

import android.content.Context;

import com.calridex.microkernel.microkernel.utils.SPManager;

/**
 * Per-install settings: which terms version the user agreed to, which guide version was shown, and
 * whether the user has opened the notification settings.
 */
public class UserConfigCache {
    /** Raise when the terms change: every user is asked to agree again. */
    private static final int TERMS_VERSION = 1;

    private static final String SP_AGREE_TERMS_VERSION = "user_agree_terms_version";
    private static final String SP_GUIDE_VERSION = "guide_version";
    private static final String SP_ENTER_NOTIFICATION_SETTING = "user_enter_notification_setting";

    private final SPManager mSPManager;

    public UserConfigCache(Context context) {
        mSPManager = SPManager.getInstance(context);
    }

    public boolean isUserAgreeTerms() {
        return mSPManager.decodeInt(SP_AGREE_TERMS_VERSION, 0) >= TERMS_VERSION;
    }

    public void setUserAgreeTermsVersion() {
        mSPManager.encode(SP_AGREE_TERMS_VERSION, TERMS_VERSION);
    }

    public int getGuideVersion() {
        return mSPManager.decodeInt(SP_GUIDE_VERSION, 0);
    }

    public void setGuideVersion(int version) {
        mSPManager.encode(SP_GUIDE_VERSION, version);
    }

    public int getUserEnterNotificationSetting() {
        return mSPManager.decodeInt(SP_ENTER_NOTIFICATION_SETTING, 0);
    }

    public void setUserEnterNotificationSetting(int value) {
        mSPManager.encode(SP_ENTER_NOTIFICATION_SETTING, value);
    }
}
