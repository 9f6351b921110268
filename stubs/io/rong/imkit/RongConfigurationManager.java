/*
 * Stand-in for io.rong.imkit.RongConfigurationManager of the RongCloud IMKit (not served): the app
 * language (saved with LangUtils, applied to the resources' configuration), the system locale, and
 * the push language the app last set.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import io.rong.imkit.utilities.LangUtils;
import io.rong.imlib.RongIMClient;

import java.util.Locale;

public class RongConfigurationManager {

    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();
    private static final String PREFS = "rc_configuration";

    public static RongConfigurationManager getInstance() {
        return INSTANCE;
    }

    private RongConfigurationManager() {
    }

    public LangUtils.RCLocale getAppLocale(Context context) {
        return LangUtils.getAppLocale(context);
    }

    public void switchLocale(LangUtils.RCLocale locale, Context context) {
        LangUtils.saveLocale(context, locale);
        Locale target = locale == LangUtils.RCLocale.LOCALE_AUTO ? getSystemLocale() : locale.toLocale();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(target);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** The locale the system is set to (not the one the app may have switched to). */
    public Locale getSystemLocale() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    public void setPushLanguage(Context context, RongIMClient.PushLanguage language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("push_language", language.name()).apply();
    }

    public RongIMClient.PushLanguage getPushLanguage(Context context) {
        String name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("push_language", null);
        return name == null ? null : RongIMClient.PushLanguage.valueOf(name);
    }
}
