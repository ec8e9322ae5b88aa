// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a text header for pull-to-refresh; written for this app.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新…", "");
    }
}
