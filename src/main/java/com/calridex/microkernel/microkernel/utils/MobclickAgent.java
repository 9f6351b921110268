package com.calridex.microkernel.microkernel.utils;

import android.content.Context;

import com.calridex.microkernel.utils.log.SLog;

import java.util.Map;

/**
 * The app's analytics events (no analytics service runs here: events are only logged).
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEventObject(Context context, String eventId, Map<String, Object> extra) {
        SLog.d(TAG, eventId + " " + extra);
    }
}
