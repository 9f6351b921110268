package com.calridex.microkernel.microkernel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time texts shown in lists: a relative text for recent times, dates for older ones.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 刚刚 (under a minute), N分钟前, N小时前, 昨天 HH:mm, then MM-dd HH:mm this year and
     * yyyy-MM-dd before it.
     */
    public static String getTimeString(long timestamp) {
        long now = System.currentTimeMillis();
        long diff = now - timestamp;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (timestamp >= startOfToday) {
            return diff / HOUR + "小时前";
        }
        if (timestamp >= startOfToday - DAY) {
            return "昨天 " + transferDateFromate(timestamp, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return transferDateFromate(timestamp, "MM-dd HH:mm");
        }
        return transferDateFromate(timestamp, "yyyy-MM-dd");
    }

    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String transferDateFromate(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds; an empty or unreadable text gives 0.
     */
    public static long strToTimestamp(String time) {
        if (time == null || time.isEmpty()) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Milliseconds formatted in GMT, so a duration prints as a clock time (754000 with "HH:mm:ss"
     * gives 00:12:34).
     */
    public static String timestamp2StrGMT(long timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timestamp));
    }
}
