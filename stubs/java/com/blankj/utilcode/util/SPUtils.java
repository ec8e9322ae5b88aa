// Stand-in for AndroidUtilCode's SPUtils: string and int values in the app's default SharedPreferences; written for this app.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** The preferences of the application that Utils was last given. */
    private static SharedPreferences sp() {
        // The library's getInstance() uses a preferences file named spUtils; this stub uses the
        // default one.
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /** The stored int, or -1 when the key is absent. */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }
}
