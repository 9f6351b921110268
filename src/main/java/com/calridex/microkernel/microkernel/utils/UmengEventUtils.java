package com.calridex.microkernel.microkernel.utils;

import com.calridex.microkernel.im.IMManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The extras every analytics event carries: who and when.
 */
public class UmengEventUtils {

    public static Map<String, Object> getUserIDTimeExtra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("userId", IMManager.getInstance().getCurrentId());
        extra.put("time", System.currentTimeMillis());
        return extra;
    }
}
