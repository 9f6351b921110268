/*
 * Stand-in for io.rong.callkit.util.CallKitUtils of the RongCloud CallKit (not served): the
 * permissions a call needs.
 */
package io.rong.callkit.util;

import android.Manifest;

public class CallKitUtils {

    public static String[] getCallpermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    }
}
