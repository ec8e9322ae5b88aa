/*
 * Binds ChannelActivity's annotated fields to views found in source and wires the back view to
 * onViewClicked. unbind clears the same fields and the listener, so the activity no longer holds
 * them. The constructor throws through findRequiredView if any id is missing, and unbind can
 * succeed only once.
 */
package com.wellaro.app.ui.news.channel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  private View backView;

  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvl = Utils.findRequiredViewAsType(source, R.id.title_tvl, "field 'titleTvl'", TextView.class);
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvl = null;
    target.titleTvc = null;
    target.toolbar = null;
    target.recyclerView = null;

    // backView is kept as a field so its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
