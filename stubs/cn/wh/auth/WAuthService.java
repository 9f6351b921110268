/*
 * Stand-in for the CTID (network identity) sign-in SDK's WAuthService (cn.wh.auth, not served): a
 * sign-in stand-in that answers not signed in. No CTID app is there to ask, so getAuthFromIntent
 * answers at once, as the CTID app answers its caller (the calling screen started again on top, no
 * resultCode of success and no idCardAuthData): not signed in.
 */
package cn.wh.auth;

import android.app.Activity;
import android.content.Intent;

import cn.wh.auth.bean.WParams;

public class WAuthService {

    private final Activity activity;
    private final WParams params;

    public WAuthService(Activity activity, WParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void getAuthFromIntent() {
        activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("resultDesc", "未登录网络身份认证"));
    }
}
