/*
 * Connects a WXRaisingActivity to its layout. The constructor finds each required view under
 * source, fills the activity's fields, and routes the bind entry, the submit button and the back
 * view to onViewClicked. Those three views are kept here so unbind can detach their listeners.
 * unbind may run only once and must follow construction.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.EditTextWithDelete;

public class WXRaisingActivity_ViewBinding implements Unbinder {
  private WXRaisingActivity target;

  /**
   * Kept only for listener removal in unbind. title_tvl_l has no field on the activity, so this is
   * its only reference.
   */
  private View wxRaisingShouView;
  private View phoneRaisingBtnView;
  private View titleTvlView;

  public WXRaisingActivity_ViewBinding(final WXRaisingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or the view has another type, so every id
    // here must exist in the layout.
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wxRaisingMoney = Utils.findRequiredViewAsType(source, R.id.wx_raising_money, "field 'wxRaisingMoney'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditTextWithDelete.class);
    target.wxRaisingName = Utils.findRequiredViewAsType(source, R.id.wx_raising_name, "field 'wxRaisingName'", TextView.class);
    // wx_raising_shou is both a field and a click source, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.wx_raising_shou, "field 'wxRaisingShou' and method 'onViewClicked'");
    target.wxRaisingShou = Utils.castView(view, R.id.wx_raising_shou, "field 'wxRaisingShou'", TextView.class);
    wxRaisingShouView = view;
    // The debouncing listener drops a click that follows another one right away, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.phone_raising_btn, "field 'phoneRaisingBtn' and method 'onViewClicked'");
    target.phoneRaisingBtn = Utils.castView(view, R.id.phone_raising_btn, "field 'phoneRaisingBtn'", Button.class);
    phoneRaisingBtnView = view;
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
  }

  @Override
  public void unbind() {
    WXRaisingActivity target = this.target;
    // A repeated call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.toolbar = null;
    target.wxRaisingMoney = null;
    target.editName = null;
    target.wxRaisingName = null;
    target.wxRaisingShou = null;
    target.recyclerView = null;
    target.phoneRaisingBtn = null;

    // Clears the listeners so the views no longer reference the activity through the anonymous
    // classes.
    wxRaisingShouView.setOnClickListener(null);
    wxRaisingShouView = null;
    phoneRaisingBtnView.setOnClickListener(null);
    phoneRaisingBtnView = null;
    titleTvlView.setOnClickListener(null);
    titleTvlView = null;
  }
}
