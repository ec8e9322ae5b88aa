/*
 * Connects HuanDisciplesFragment to its inflated layout. The constructor looks up three views by
 * id and casts them into the fragment's fields. It also attaches a debouncing click listener on
 * huan_guize that calls onViewClicked. unbind reverses this by nulling the fields and removing the
 * listener, and it may be called only once.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuanDisciplesFragment_ViewBinding implements Unbinder {
    private HuanDisciplesFragment target;

    private View huanGuizeView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type. The
     * quoted text names the field or method in that error.
     */
    public HuanDisciplesFragment_ViewBinding(final HuanDisciplesFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.huanLayout = Utils.findRequiredViewAsType(source, R.id.huan_layout, "field 'huanLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.huan_guize, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener later.
        huanGuizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HuanDisciplesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind fails at the guard above instead of
        // nulling the fields again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.huanLayout = null;

        // Removing the listener drops the anonymous listener's captured reference to the fragment.
        huanGuizeView.setOnClickListener(null);
        huanGuizeView = null;
    }
}
