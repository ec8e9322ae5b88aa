/*
 * Ties the button's alpha to its enabled state.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button that shows its state: it is dimmed while disabled.
 */
public class StateButton extends AppCompatButton {
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // drawableStateChanged runs whenever the enabled state changes, so setEnabled alone dims
        // or restores the whole button, text included.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }
}
