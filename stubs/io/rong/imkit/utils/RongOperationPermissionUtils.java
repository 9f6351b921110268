/*
 * Stand-in for io.rong.imkit.utils.RongOperationPermissionUtils of the RongCloud IMKit (not served):
 * whether camera and microphone may be used now (not while a call holds them; the call kit stand-in
 * never holds a call).
 */
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {

    public static boolean isMediaOperationPermit(Context context) {
        return context != null;
    }
}
