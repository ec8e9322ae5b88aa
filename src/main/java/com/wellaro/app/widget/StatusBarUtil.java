/*
 * Switches the status bar icons between dark and light, choosing a mechanism by API level and
 * vendor ROM. setStatusBarDarkMode picks a type code (3 on API 23+, 0 on MIUI, 1 on Flyme) and
 * passes it to setStatusBarDarkModeByType. That method sends 0 and 1 to the vendor setters and
 * every other value to the system UI flag setter. The vendor setters reach hidden window fields or
 * methods through reflection. They catch any exception and return false rather than throwing.
 */
package com.wellaro.app.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    public static boolean setStatusBarDarkMode(final Activity activity, final boolean dark) {
        // Below API 19 nothing is attempted and false is returned.
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        }
        // This check comes first, so a MIUI or Flyme device on API 23+ also takes the standard
        // flag path.
        if (Build.VERSION.SDK_INT >= 23) {
            setStatusBarDarkModeByType(activity, 3, dark);
        }
        else if (OSUtils.isMiui()) {
            setStatusBarDarkModeByType(activity, 0, dark);
        }
        else {
            // Below API 23, a ROM that is neither MIUI nor Flyme has no supported mechanism.
            if (!OSUtils.isFlyme()) {
                return false;
            }
            setStatusBarDarkModeByType(activity, 1, dark);
        }
        return true;
    }
    
    public static boolean setStatusBarDarkModeByType(final Activity activity, final int type, final boolean dark) {
        switch (type) {
            // Covers type 3 and any unrecognised type value.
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
    
    public static boolean setAndroidMStatusBarDarkMode(final Activity activity, final boolean dark) {
        if (Build.VERSION.SDK_INT >= 23) {
            final View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                final int systemUiVisibility = decorView.getSystemUiVisibility();
                int newVisibility;
                if (dark) {
                    // Setting View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR darkens the icons; clearing
                    // only that bit lets the other visibility flags survive.
                    newVisibility = (systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                else {
                    newVisibility = (systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // Skips the set call when the bit already has the wanted state; true is still
                // returned.
                if (decorView.getSystemUiVisibility() != newVisibility) {
                    decorView.setSystemUiVisibility(newVisibility);
                }
                return true;
            }
        }
        // Reached below API 23 or when the window has no decor view.
        return false;
    }
    
    public static boolean setMeizuStatusBarDarkMode(final Activity activity, final boolean dark) {
        try {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            final Field darkFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            final Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlagField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            // The flag constant is static, so it is read with a null receiver; meizuFlags is per
            // instance and is read from this window's attributes.
            final int darkFlag = darkFlagField.getInt(null);
            final int meizuFlags = meizuFlagsField.getInt(attributes);
            int value;
            if (dark) {
                value = (darkFlag | meizuFlags);
            }
            else {
                // Clears only the dark icon bit and keeps the other Meizu flags.
                value = (~darkFlag & meizuFlags);
            }
            meizuFlagsField.setInt(attributes, value);
            // The edited LayoutParams take effect only once they are handed back to the window.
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
            final Class<? extends Window> windowClass = activity.getWindow().getClass();
            final Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            final int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            final Method setExtraFlags = windowClass.getDeclaredMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            setExtraFlags.setAccessible(true);
            if (dark) {
                // Both calls pass the dark mode flag as the second argument; the first argument is
                // the flag to turn it on, or 0 to turn it off.
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            }
            else {
                setExtraFlags.invoke(window, 0, darkModeFlag);
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
