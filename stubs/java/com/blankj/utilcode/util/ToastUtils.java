// Stand-in for AndroidUtilCode's ToastUtils: a short Toast over the application context; written for this app.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        // The library also cancels the previous toast first.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
