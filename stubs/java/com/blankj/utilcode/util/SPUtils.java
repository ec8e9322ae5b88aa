// Stand-in for AndroidUtilCode's SPUtils: string and int values in the app's default SharedPreferences; written for this app.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SPUtils {

    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(PreferenceManager.getDefaultSharedPreferences(Utils.getApp()));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** The stored int, or -1 when the key is absent. */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }
}
