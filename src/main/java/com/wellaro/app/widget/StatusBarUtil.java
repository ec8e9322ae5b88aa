package com.wellaro.app.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Applies dark status bar icons by the first route that fits; false means no route applied.
 */
public class StatusBarUtil {
    public static boolean setStatusBarDarkMode(final Activity activity, final boolean dark) {
        // Below API 19 nothing is attempted.
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        }
        // From API 23 the platform flag is always used, even where the OSUtils checks below would
        // match. The result of setStatusBarDarkModeByType is ignored, so true is returned even if
        // it failed.
        if (Build.VERSION.SDK_INT >= 23) {
            setStatusBarDarkModeByType(activity, 3, dark);
        }
        else if (OSUtils.isMiui()) {
            setStatusBarDarkModeByType(activity, 0, dark);
        }
        else {
            if (!OSUtils.isFlyme()) {
                return false;
            }
            setStatusBarDarkModeByType(activity, 1, dark);
        }
        return true;
    }
    
    /**
     * 0 selects setMiuiStatusBarDarkMode and 1 setMeizuStatusBarDarkMode. Any other value, such as
     * the 3 used above, selects the platform route.
     */
    public static boolean setStatusBarDarkModeByType(final Activity activity, final int type, final boolean dark) {
        switch (type) {
            default: {
                return setAndroidMStatusBarDarkMode(activity, dark);
            }
            case 1: {
            	return setMeizuStatusBarDarkMode(activity, dark);
            }
            case 0: {
            	return setMiuiStatusBarDarkMode(activity, dark);
        	}
        }
    }
    
    /**
     * Returns false below API 23 or when there is no decor view.
     */
    public static boolean setAndroidMStatusBarDarkMode(final Activity activity, final boolean dark) {
        if (Build.VERSION.SDK_INT >= 23) {
            final View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                final int systemUiVisibility = decorView.getSystemUiVisibility();
                int systemUiVisibility2;
                if (dark) {
                    // Setting View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR darkens the icons; clearing
                    // only that bit lets the other visibility flags survive.
                    systemUiVisibility2 = (systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                else {
                    systemUiVisibility2 = (systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // Writes only on change, so a call that changes nothing leaves the view untouched.
                if (decorView.getSystemUiVisibility() != systemUiVisibility2) {
                    decorView.setSystemUiVisibility(systemUiVisibility2);
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Both fields are read by reflection; if either is absent, the exception is caught and false
     * returned.
     */
    public static boolean setMeizuStatusBarDarkMode(final Activity activity, final boolean dark) {
        try {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            final Field declaredField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            final Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            declaredField.setAccessible(true);
            declaredField2.setAccessible(true);
            final int int1 = declaredField.getInt(null);
            final int int2 = declaredField2.getInt(attributes);
            int value;
            if (dark) {
                value = (int1 | int2);
            }
            else {
                // Clears only the flag bits, e.g. mask 0x200 and flags 0x201 give 0x001.
                value = (~int1 & int2);
            }
            declaredField2.setInt(attributes, value);
            // Reassigning the attributes makes the window apply the changed meizuFlags.
            window.setAttributes(attributes);
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    public static boolean setMiuiStatusBarDarkMode(final Activity activity, final boolean dark) {
        try {
            final Window window = activity.getWindow();
            final Class<? extends Window> class1 = activity.getWindow().getClass();
            // A missing class throws, is caught, and yields false.
            final Class<?> forName = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            final int int1 = forName.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(forName);
            // getDeclaredMethod finds only methods declared on the runtime window class itself,
            // not inherited ones.
            final Method declaredMethod = class1.getDeclaredMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            declaredMethod.setAccessible(true);
            if (dark) {
                // The second argument is the flag in both calls; the first is the flag to set it
                // or 0 to clear it.
                declaredMethod.invoke(window, int1, int1);
            }
            else {
                declaredMethod.invoke(window, 0, int1);
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
