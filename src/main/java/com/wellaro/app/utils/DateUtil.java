/*
 * Turns a millisecond count into a clock-style string, dropping any part below a whole second.
 */
package com.wellaro.app.utils;

import java.util.Locale;

/**
 * Formats times for display.
 */
public class DateUtil {

    /**
     * Formats a remaining time in milliseconds as mm:ss, or HH:mm:ss from one hour up.
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            // 3725000 ms is 3725 s, giving "01:02:05"; 125000 ms takes the branch below and gives
            // "02:05".
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
