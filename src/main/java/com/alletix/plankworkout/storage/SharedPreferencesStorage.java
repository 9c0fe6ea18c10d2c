/*
 * Static helpers over one named SharedPreferences file, which is opened from the given Context on
 * each call. String and boolean values are read with defaults and written with apply.
 */
package com.alletix.plankworkout.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's settings in one private preferences file. An unset string reads "" and an unset
 * flag reads false.
 */
public class SharedPreferencesStorage {

    private static final String PREFERENCES_NAME = "com.alletix.plankworkout.PREFERENCES";

    public static String getStringValue(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setStringValue(Context context, String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; every caller shares the same file name.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
