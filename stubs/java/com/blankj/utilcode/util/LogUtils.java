// Stand-in for AndroidUtilCode's LogUtils: debug lines to android.util.Log, tagged with the calling class; written for this app.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    public static void d(Object... contents) {
        String cls = new Throwable().getStackTrace()[1].getClassName();
        String tag = cls.substring(cls.lastIndexOf('.') + 1);
        StringBuilder msg = new StringBuilder();
        for (Object content : contents) {
            msg.append(msg.length() == 0 ? "" : ", ").append(content);
        }
        Log.d(tag, msg.toString());
    }
}
