// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a text footer for pull-up loading; written for this app.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "松开加载", "正在加载…", "没有更多了");
    }
}
