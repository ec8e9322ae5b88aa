/*
 * Makes an activity's status bar transparent over its content on API 21 and up, and translucent on
 * API 19 and 20. Older versions are left unchanged.
 */
package com.wellaro.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up shared by the full-screen pages.
 */
public class StatusBarUtilBase {

    /**
     * Lets the content reach under a transparent status bar; the pages keep their own top padding
     * for it. Flags already set on the decor view, such as dark icons, are kept.
     */
    public static void setDefaultStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // A translucent flag left set would make the system draw its own scrim and ignore
            // setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor takes effect only while the window draws the system bar
            // backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // ORing into the current flags keeps the ones set earlier. LAYOUT_FULLSCREEN puts
            // content under the bar, and LAYOUT_STABLE keeps the insets steady when bars show or
            // hide.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // API 19 and 20 have no status bar color setting, so the translucent flag is the
            // closest match: the system tints the bar rather than leaving it clear.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
