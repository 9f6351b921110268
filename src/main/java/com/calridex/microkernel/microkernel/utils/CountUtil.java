package com.calridex.microkernel.microkernel.utils;

/**
 * Counts as shown on lists: below ten thousand as they are, then in 万 with one decimal.
 */
public class CountUtil {

    public static String getCountString(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        int tenths = count / 1000;
        if (tenths % 10 == 0) {
            return tenths / 10 + "万";
        }
        return tenths / 10 + "." + tenths % 10 + "万";
    }
}
