// Replaces YCDialogLib's CustomPopupWindow (com.pedaily.yc.ycdialoglib): a PopupWindow as wide as
// the screen, set up by PopupWindowBuilder, that can darken the activity behind it while it shows.
package com.pedaily.yc.ycdialoglib.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    private final Context context;
    private boolean backgroundDark;
    private float bgDarkAlpha = 0.7f;
    private OnDismissListener onDismissListener;

    private CustomPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (backgroundDark) {
            setBackgroundAlpha(bgDarkAlpha);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void setBackgroundAlpha(float alpha) {
        if (backgroundDark && context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {

        private final CustomPopupWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopupWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.setContentView(view);
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            window.setFocusable(focusable);
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            return this;
        }

        /** Whether the activity behind darkens to the bgDarkAlpha while the popup shows. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            window.setAnimationStyle(animationStyle);
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(OnDismissListener onDismissListener) {
            window.setOnDismissListener(onDismissListener);
            return this;
        }

        public CustomPopupWindow create() {
            return window;
        }
    }
}
