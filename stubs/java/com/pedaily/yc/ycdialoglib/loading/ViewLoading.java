// Replaces YCDialogLib's ViewLoading (com.pedaily.yc.ycdialoglib): one app-wide loading dialog, a
// spinner on a see-through window, shown before a request and dismissed when it has answered.
package com.pedaily.yc.ycdialoglib.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class ViewLoading {

    private static Dialog dialog;

    /** Shows the loading dialog over context (an Activity), replacing one still showing. */
    public static void show(Context context) {
        dismiss(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** Dismisses the loading dialog if one is showing; context may be any, even null. */
    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
