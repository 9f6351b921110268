/*
 * A thin wrapper over one SharedPreferences file: each encode overload picks the put method for
 * its value type and writes with apply, and each decodeXxx reads with the given default or a
 * zero-like one. getInstance keeps one instance per application context in a static field;
 * SPEncryptManager passes its own file name through the protected constructor and keeps its own
 * instance.
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's key-value store (encode / decodeXxx, one preferences file), with the same names for
 * every value type.
 */
public class SPManager {
    private static final String SP_NAME = "micro_kernel_sp";
    private static SPManager instance;

    private final Context context;
    private final SharedPreferences sp;

    protected SPManager(Context context, String name) {
        this.context = context;
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager getInstance(Context context) {
        // Keyed by the application context, so an activity passed in is not held; a different
        // context replaces the instance, and repeat calls reuse it.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new SPManager(app, SP_NAME);
        }
        return instance;
    }

    public void encode(String key, String value) {
        // apply writes to memory at once and to disk in the background, so a decode right
        // afterwards already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void encode(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void encode(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void encode(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void encode(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public String decodeString(String key) {
        return decodeString(key, "");
    }

    public String decodeString(String key, String defaultValue) {
        // A key stored under another type makes the getter throw ClassCastException, so each key
        // must be read with the decode that matches its encode.
        return sp.getString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        // The returned set should not be modified; copy it before changing it and encoding it
        // back.
        return sp.getStringSet(key, defaultValue);
    }

}
