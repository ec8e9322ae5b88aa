/*
 * Connects a ShouZhiActivity to its inflated layout. The constructor finds each required view
 * under source, stores it on the activity's fields, and routes four clickable views to the
 * activity's single onViewClicked handler. The clickable views are also kept in this object so
 * unbind can detach their listeners later. The constructor must run before unbind, and unbind may
 * run only once per instance.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;

public class ShouZhiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ShouZhiActivity target;

  /**
   * Kept only so unbind can remove their listeners. title_tvl_l and sz_ling_btn have no matching
   * field on the activity, so these fields are the only references to them.
   */
  private View szMoneyBtnView;
  private View szDuiBtnView;
  private View titleTvlView;
  private View szLingBtnView;

  public ShouZhiActivity_ViewBinding(final ShouZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout missing any of these ids cannot be bound.
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.szJinBi = Utils.findRequiredViewAsType(source, R.id.sz_jin_bi, "field 'szJinBi'", TextView.class);
    target.szLingBi = Utils.findRequiredViewAsType(source, R.id.sz_ling_bi, "field 'szLingBi'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the cast into the activity field and the click listener.
    view = Utils.findRequiredView(source, R.id.sz_money_btn, "field 'szMoneyBtn' and method 'onViewClicked'");
    target.szMoneyBtn = Utils.castView(view, R.id.sz_money_btn, "field 'szMoneyBtn'", Button.class);
    szMoneyBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches onViewClicked once. The handler tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sz_dui_btn, "field 'szDuiBtn' and method 'onViewClicked'");
    target.szDuiBtn = Utils.castView(view, R.id.sz_dui_btn, "field 'szDuiBtn'", Button.class);
    szDuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleTvlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sz_ling_btn, "method 'onViewClicked'");
    szLingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShouZhiActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.szJinBi = null;
    target.szLingBi = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.szMoneyBtn = null;
    target.szDuiBtn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    szMoneyBtnView.setOnClickListener(null);
    szMoneyBtnView = null;
    szDuiBtnView.setOnClickListener(null);
    szDuiBtnView = null;
    titleTvlView.setOnClickListener(null);
    titleTvlView = null;
    szLingBtnView.setOnClickListener(null);
    szLingBtnView = null;
  }
}
