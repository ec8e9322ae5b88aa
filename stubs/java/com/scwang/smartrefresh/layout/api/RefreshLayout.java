// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface; written for this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Sets the primary colours by resource id: header and footer background, then their text.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);
}
