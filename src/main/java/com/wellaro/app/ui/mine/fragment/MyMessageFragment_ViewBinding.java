/*
 * Binds MyMessageFragment's RecyclerView, SmartRefreshLayout and StateLayout fields by id in the
 * constructor. unbind clears them and throws IllegalStateException if run a second time.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageFragment_ViewBinding implements Unbinder {
    private MyMessageFragment target;

    public MyMessageFragment_ViewBinding(MyMessageFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is missing or the
        // view has the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
    }

    @Override
    public void unbind() {
        MyMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the guard above catches a repeated call.
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.mMultipleStatusView = null;
    }
}
