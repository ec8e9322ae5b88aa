/*
 * Assigns TiXianFragmentList's recyclerview, refreshLayout and multipleStatusView fields from the
 * views with matching ids in the inflated layout, and nulls all three on unbind.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TiXianFragmentList_ViewBinding implements Unbinder {
  private TiXianFragmentList target;

  public TiXianFragmentList_ViewBinding(TiXianFragmentList target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout must contain a StateLayout with this id; findRequiredViewAsType fails when it is
    // missing.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", StateLayout.class);
  }

  @Override
  public void unbind() {
    TiXianFragmentList target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
  }
}
