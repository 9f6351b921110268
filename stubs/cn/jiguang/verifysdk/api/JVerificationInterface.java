/*
 * Stand-in for JiGuang JVerification's JVerificationInterface (vendor sign-in SDK, not served): init
 * succeeds and the debug flag is kept; the stand-in offers no one-key login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {

    private static boolean debugMode;
    private static boolean initialized;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** Whether one-key login (the carrier's number check) can be used here: never, in the stand-in. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }
}
