/*
 * Connects ZfbRaisingActivity to the views of its inflated layout and sends clicks on two of those
 * views to the activity's onViewClicked. The constructor looks up every required view and assigns
 * it to the activity's fields before any click listener is installed. The two clickable views are
 * also kept in this object, so unbind can detach their listeners after it clears the activity's
 * fields. The constructor runs once and unbind may run once; after unbind the binding cannot be
 * used again.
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

/**
 * Holds the activity and the two clickable views between the constructor and unbind.
 */
public class ZfbRaisingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZfbRaisingActivity target;

  private View raisingBtnView;

  private View titleBackView;

  /**
   * Each lookup throws if the layout has no view with that id; the description string names the
   * missing field in the error.
   */
  public ZfbRaisingActivity_ViewBinding(final ZfbRaisingActivity target, View source) {
    this.target = target;

    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zfbRaisingMoney = Utils.findRequiredViewAsType(source, R.id.zfb_raising_money, "field 'zfbRaisingMoney'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditTextWithDelete.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditTextWithDelete.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is both stored in a field and given a listener, so its lookup description
    // mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.zfb_raising_btn, "field 'zfbRaisingBtn' and method 'onViewClicked'");
    target.zfbRaisingBtn = Utils.castView(view, R.id.zfb_raising_btn, "field 'zfbRaisingBtn'", Button.class);
    raisingBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too closely, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view gets no activity field; only this binding keeps a reference to it, so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZfbRaisingActivity target = this.target;
    // A repeated unbind fails fast here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.toolbar = null;
    target.zfbRaisingMoney = null;
    target.editAccount = null;
    target.editName = null;
    target.recyclerView = null;
    target.zfbRaisingBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    raisingBtnView.setOnClickListener(null);
    raisingBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
