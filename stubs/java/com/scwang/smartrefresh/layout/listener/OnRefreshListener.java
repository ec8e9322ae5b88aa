// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener: called when a pull-down is released past the header; written for this app.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
