// Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the part shown below the content while pulling up; written for this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
