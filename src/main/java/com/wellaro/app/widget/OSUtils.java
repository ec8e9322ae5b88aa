/*
 * Checks the build's manufacturer and display strings to tell two vendor ROMs apart.
 */
package com.wellaro.app.widget;

import android.os.Build;

/**
 * Tells the vendor ROMs whose own dark status bar flags StatusBarUtil uses before API 23.
 */
public class OSUtils {
    public static boolean isMiui() {
        // equalsIgnoreCase returns false for a null MANUFACTURER rather than throwing.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
