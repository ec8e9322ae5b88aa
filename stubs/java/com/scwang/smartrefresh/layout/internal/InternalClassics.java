// Stand-in for SmartRefreshLayout 1.x's InternalClassics: a 60dp text row that shows the pull state; written for this app.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * A plain text row in this stub; SmartRefreshLayout's classic header and footer also show an arrow
 * and a progress icon.
 */
public abstract class InternalClassics extends TextView implements RefreshInternal {

    private final String[] texts;

    /** texts holds the line shown for each state, indexed by the state. */
    protected InternalClassics(Context context, String... texts) {
        super(context);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setHeight((int) (60 * getResources().getDisplayMetrics().density));
        setText(texts[PULL]);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(int state) {
        setText(texts[state]);
    }
}
