// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the part shown above the content while pulling down; written for this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
