/*
 * Reads drawables, colors, strings and pixel dimensions through the application context, so
 * callers need no Context of their own. ContextCompat covers the API differences for drawables and
 * colors.
 */
package com.wellaro.app.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.wellaro.app.app.App;

/**
 * Reads resources through the application context.
 */
public class UIUtils {

    public static Drawable getDrawable(int resId) {
        // Resources come through the application, not an activity, so theme attributes resolve
        // against the app theme.
        return ContextCompat.getDrawable(App.getAppContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.getAppContext(), resId);
    }

    public static String getString(int resId) {
        return App.getAppContext().getString(resId);
    }

    public static int dimenPixels(int resId) {
        // getDimensionPixelSize rounds to whole pixels and turns any nonzero value into at least
        // 1.
        return App.getAppContext().getResources().getDimensionPixelSize(resId);
    }
}
