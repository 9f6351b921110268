/*
 * Signs the current user out when the token fails. It logs, broadcasts a logout action, clears the
 * IM manager's kicked-offline state, logs out of IM, and opens the login screen.
 */
package com.calridex.microkernel.utils;

import android.content.Intent;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.utils.log.SLog;

public class KickOutUtil {

    /**
     * 发送退出登录广播。
     */
    public static void sendLogoutNotify() {
        // Any receiver registered for this action string gets the broadcast. The intent carries no
        // extras.
        Intent intent = new Intent("com.rong.im.action.logout");
        MicroKernelApp.getApplication().sendBroadcast(intent);
    }


    /**
     * 当 token 失效时，用来退出当前用户并跳转回登入页面
     */

    public static void tokenError() {

        SLog.d(BaseActivity.class.getCanonicalName(), "Log out.");
        sendLogoutNotify();
        IMManager.getInstance().resetKickedOfflineState();

        IMManager.getInstance().logout();
        Intent intent = new Intent(MicroKernelApp.getApplication(), LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an Activity,
        // starts the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MicroKernelApp.getApplication().startActivity(intent);
    }
}
