/*
 * Keeps strings and booleans in one private SharedPreferences file named mmkv, reached through
 * AppApplication.getInstance() on every call. A read of a missing key returns the given default.
 * Writes use apply, so a change is visible at once and written to disk later.
 */
package com.quatatec.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.browser.app.AppApplication;

/**
 * Key-value store of the app. MMKV's native library has no build for this host, so the values are
 * kept in SharedPreferences.
 */
public class MmkvUtil {
    private static SharedPreferences preferences() {
        return AppApplication.getInstance().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void saveBool(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
