/*
 * Looks up the views PingListActivity needs in its inflated layout, assigns them to the activity's
 * fields and sends clicks on the title's left view to the activity's onViewClicked. unbind undoes
 * both steps. Each lookup is required, so a missing id fails when the binding is built, not later
 * on use.
 */
package com.wellaro.app.ui.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PingListActivity_ViewBinding implements Unbinder {
  private PingListActivity activity;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View titleLeftView;

  public PingListActivity_ViewBinding(PingListActivity activity, View view) {
    this.activity = activity;
    activity.titleTvc = Utils.findRequiredViewAsType(view, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.multipleStatusView = Utils.findRequiredViewAsType(view, R.id.multipleStatusView, "field 'multipleStatusView'", StateLayout.class);
    titleLeftView = Utils.findRequiredView(view, R.id.title_tvl_l, "method 'onViewClicked'");
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a quick double tap calls onViewClicked once.
    titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PingListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is cleared first, so a second unbind hits the check above and throws.
    this.activity = null;

    activity.titleTvc = null;
    activity.recyclerView = null;
    activity.refreshLayout = null;
    activity.multipleStatusView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
