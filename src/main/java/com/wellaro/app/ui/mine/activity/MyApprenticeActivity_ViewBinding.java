/*
 * Binds the title, toolbar, tab strip and view pager of MyApprenticeActivity and routes taps on
 * the back title to its no-argument onViewClicked. unbind clears every field and the listener, and
 * it may run only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;

/**
 * 我的徒弟
 */

public class MyApprenticeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  private MyApprenticeActivity target;

  private View titleBackView;

  /**
   * Required lookups fail here if the layout is missing any of these ids, naming the field or
   * method.
   */
  public MyApprenticeActivity_ViewBinding(final MyApprenticeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleBackView = view;
    // Debounced, so a quick double tap on back calls finish only once. The clicked view is not
    // passed on, because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyApprenticeActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the reference the anonymous class holds to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
