/*
 * Stand-in for io.rong.imkit.utilities.LangUtils of the RongCloud IMKit (not served): the app
 * language setting (Chinese, English, or follow the system), kept in shared preferences.
 */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LangUtils {

    private static final String PREFS = "rc_locale";
    private static final String KEY = "app_locale";

    public enum RCLocale {
        LOCALE_CHINA("zh"),
        LOCALE_US("en"),
        LOCALE_AUTO("auto");

        private final String value;

        RCLocale(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        public Locale toLocale() {
            switch (this) {
                case LOCALE_CHINA:
                    return Locale.CHINA;
                case LOCALE_US:
                    return Locale.US;
                default:
                    return Locale.getDefault();
            }
        }

        public static RCLocale valueOf(String value, RCLocale fallback) {
            for (RCLocale l : values()) {
                if (l.value.equals(value)) {
                    return l;
                }
            }
            return fallback;
        }
    }

    public static void saveLocale(Context context, RCLocale locale) {
        prefs(context).edit().putString(KEY, locale.value()).apply();
    }

    public static RCLocale getAppLocale(Context context) {
        return RCLocale.valueOf(prefs(context).getString(KEY, RCLocale.LOCALE_AUTO.value()), RCLocale.LOCALE_AUTO);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
