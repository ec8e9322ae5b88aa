// Stand-in for SmartRefreshLayout 1.x's RefreshInternal: what the layout needs of a header or footer; written for this app.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {

    /** States passed to {@link #onStateChanged}. */
    int PULL = 0, RELEASE = 1, LOADING = 2, NO_MORE = 3;

    /** The view the layout places above (header) or below (footer) its content. */
    View getView();

    /** Background colour, then text colour (colour values, not ids). */
    void setPrimaryColors(int... colors);

    /**
     * SmartRefreshLayout's gets the layout and RefreshState values instead.
     */
    void onStateChanged(int state);
}
