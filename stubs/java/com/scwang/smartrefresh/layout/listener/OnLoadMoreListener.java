// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener: called when a pull-up is released past the footer; written for this app.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
