/*
 * Assigns SzFragmentList's recyclerview and refreshLayout fields from the views with matching ids
 * in the inflated layout, and nulls them again on unbind.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SzFragmentList_ViewBinding implements Unbinder {
  private SzFragmentList target;

  public SzFragmentList_ViewBinding(SzFragmentList target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SzFragmentList target = this.target;
    // Bindings can be cleared only once, because target is nulled below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
