// Stand-in for AndroidUtilCode's AppUtils: the installed version code and leaving the app; written for this app.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

public final class AppUtils {

    /** versionCode of this package, or -1 if the package manager does not know it. */
    public static int getAppVersionCode() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Finishes every live activity, newest first, then ends the process. */
    public static void exitApp() {
        ArrayList<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        Process.killProcess(Process.myPid());
    }
}
