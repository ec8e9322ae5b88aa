/*
 * Looks up string values in the application's manifest meta-data through the PackageManager.
 */
package com.wellaro.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel and other values the manifest declares as application meta-data.
 */
public class ChannelUtil {

    /**
     * Returns the meta-data value of key, or null when the manifest has none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is required; without it ApplicationInfo.metaData is left null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all. A value declared as
            // a number is stored as an Integer, and getString gives null for it.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
