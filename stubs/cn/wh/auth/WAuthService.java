/*
 * Stand-in for the CTID (network identity) sign-in SDK's WAuthService (cn.wh.auth, not served): a
 * sign-in stand-in that answers not signed in. No CTID app is there to ask, so getAuthFromIntent
 * starts nothing and no authentication result ever comes back.
 */
package cn.wh.auth;

import android.app.Activity;

import cn.wh.auth.bean.WParams;

public class WAuthService {

    private final Activity activity;
    private final WParams params;

    public WAuthService(Activity activity, WParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void getAuthFromIntent() {
    }
}
