/*
 * Hands scroll control between the WebView and its scrolling parent through an ITouch callback. A
 * new touch calls blockParentScroll, and hitting the top or bottom edge calls allowParentScroll.
 * Without an ITouch it behaves as a plain WebView.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView inside a scroll view. A touch on it keeps the touch from the parent; once the page
 * cannot scroll further vertically, the parent may take it again.
 */
public class NoScrollWebView extends WebView {
    private ITouch iTouch;

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setITouch(ITouch iTouch) {
        this.iTouch = iTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first finger's down counts; getActionMasked strips the pointer index bits
        // before the comparison.
        if (iTouch != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            iTouch.blockParentScroll();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY means the vertical scroll was held at an edge, so the page cannot move further
        // that way.
        if (iTouch != null && clampedY) {
            iTouch.allowParentScroll();
        }
    }

    public interface ITouch {
        void allowParentScroll();

        void blockParentScroll();
    }
}
