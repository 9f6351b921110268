package com.calridex.microkernel.microkernel.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean noEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Hides the middle of text with '*', keeping `front` characters at the start and `end` at the
     * end; a text too short for that is returned as it is.
     */
    public static String getStarString(String text, int front, int end) {
        if (text == null || front < 0 || end < 0 || front + end >= text.length()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, front));
        for (int i = front; i < text.length() - end; i++) {
            builder.append('*');
        }
        builder.append(text.substring(text.length() - end));
        return builder.toString();
    }
}
