/*
 * Stand-in for the Umeng analytics agent the app calls under its own package (MobclickAgent):
 * analytics is an outside service, so events are accepted and not sent anywhere.
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> extra) {
    }
}
