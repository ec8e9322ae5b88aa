/*
 * Keeps a clear icon in the right drawable slot in step with focus and text, and turns a tap on
 * that icon into emptying the field. Both the text watcher and onFocusChanged call
 * updateDeleteIcon, and onTouchEvent finds the icon through the same slot.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon as its right compound drawable. The icon shows while the field has
 * focus and text, and a tap on it empties the field. It follows focus through onFocusChanged, so
 * callers may set their own OnFocusChangeListener.
 */
public class EditTextWithDelete extends AppCompatEditText {
    private final Drawable deleteDrawable;

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A system drawable. It gets its bounds from setCompoundDrawablesWithIntrinsicBounds, and
        // the tap test relies on those bounds.
        deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
    }

    private void updateDeleteIcon() {
        Drawable[] d = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], isFocused() && length() > 0 ? deleteDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Acts only when the finger lifts, and only within the rightmost strip as wide as the
        // icon, inside the right padding. For example, width 600, padding 20 and a 48-pixel icon
        // give x above 532.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            // Emptying the text runs afterTextChanged, which removes the icon. Returning true
            // keeps the tap from reaching the normal click handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
