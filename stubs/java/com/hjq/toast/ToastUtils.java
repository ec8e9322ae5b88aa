// Stand-in for the hjq ToastUtils library: shows messages as a real android.widget.Toast; written for this app.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApp;
    private static Toast sToast;

    /** Keeps the application whose context the toasts use; call before any show. */
    public static void init(Application app) {
        sApp = app;
    }

    /** Shows text, replacing a toast that is still showing. */
    public static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // Built on the calling thread; the hjq library posts toasts to the main thread instead.
        sToast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /** Shows the string resource id. */
    public static void show(int id) {
        show(sApp.getText(id));
    }
}
