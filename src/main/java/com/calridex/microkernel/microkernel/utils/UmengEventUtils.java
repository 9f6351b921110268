package com.calridex.microkernel.microkernel.utils;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extras of the app's analytics events (MobclickAgent.onEventObject): who did it and when.
 */
public class UmengEventUtils {

    private UmengEventUtils() {
    }

    /** The logged-in user's chat id (userID, null before login) and the current time (time, yyyy-MM-dd HH:mm:ss). */
    public static Map<String, Object> getUserIDTimeExtra() {
        Map<String, Object> extra = new HashMap<>();
        MicroUserCacheInfo user = new MicroUserCache(MicroKernelApp.getApplication()).getMicroUserCache();
        extra.put("userID", user == null ? null : user.getChatId());
        extra.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return extra;
    }
}
