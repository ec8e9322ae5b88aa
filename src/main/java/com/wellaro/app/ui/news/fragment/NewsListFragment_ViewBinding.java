/*
 * Assigns NewsListFragment's three view fields from views looked up by id under the given root,
 * and sets them back to null on unbind.
 */
package com.wellaro.app.ui.news.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
    private NewsListFragment target;

    public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the requested class, so the layout must contain all three ids.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView1, "field 'mMultipleStatusView'", StateLayout.class);
    }

    @Override
    public void unbind() {
        NewsListFragment target = this.target;
        // Because target is set to null on the first unbind, a second call fails here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.mMultipleStatusView = null;
    }
}
