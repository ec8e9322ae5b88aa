/*
 * Binds RaisingListActivity's title, tab strip and pager and sends back-view taps to
 * onViewClicked; unbind undoes both and can succeed only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;

public class RaisingListActivity_ViewBinding implements Unbinder {
  private RaisingListActivity target;

  private View titleBackView;

  public RaisingListActivity_ViewBinding(final RaisingListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id throws, naming the field given in quotes.
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleBackView = view;
    // Debounced so a burst of taps calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RaisingListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clears the listener and the view reference, so the back view no longer holds the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
