// Stand-in for AndroidUtilCode's DeviceUtils: the device's ANDROID_ID; written for this app.
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class DeviceUtils {

    /** Settings.Secure.ANDROID_ID, or "" where the device has none. */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
