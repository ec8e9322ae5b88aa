/*
 * Sums the byte sizes of the internal and external cache folders by walking them recursively, and
 * empties both folders on request. getTotalCacheSize and clearAllCache act on the same two
 * folders. Either folder may be missing: a null external cache dir counts as 0 bytes and is
 * skipped when clearing.
 */
package com.wellaro.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's internal and external cache folders.
 */
public class DataCleanUtil {

    /**
     * The size of both cache folders, formatted such as "512K" or "1.25M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size < 1024 * 1024) {
            // Below 1 MiB the size is shown in whole KiB, rounded down: 524288 bytes gives "512K",
            // and anything under 1024 bytes gives "0K".
            return size / 1024 + "K";
        }
        // 1310720 bytes is 1.25 MiB, giving "1.25M"; Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024.0));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is counted; a
        // directory adds up its children instead.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Deletes everything inside dir but keeps dir itself.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a directory that still holds
            // entries.
            deleteContents(child);
            child.delete();
        }
    }
}
