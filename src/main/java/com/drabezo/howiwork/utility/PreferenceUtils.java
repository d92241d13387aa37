/*
 * A lazily created singleton around one private SharedPreferences file. Boolean and integer values
 * are written with apply and read back with a default chosen by the caller.
 */
package com.drabezo.howiwork.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. initPreferences must run before any read or edit.
 */
public class PreferenceUtils {

    private static PreferenceUtils preferenceUtils;
    private SharedPreferences preferences;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static PreferenceUtils getInstance() {
        if (preferenceUtils == null) {
            preferenceUtils = new PreferenceUtils();
        }
        return preferenceUtils;
    }

    public void initPreferences(Context context) {
        // Calling this again reopens the same named file. Until it runs, preferences stays null.
        preferences = context.getSharedPreferences("hiw_preferences", Context.MODE_PRIVATE);
    }

    public void editBooleanValue(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after it already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void editIntegerValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns defaultValue when the key was never written.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getIntegerValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
