/*
 * Connects CashWithdrawalActivity's layout: the title text becomes a field, and five clickable
 * views send clicks to onViewClicked through debounced listeners. unbind clears the field, removes
 * each listener and can run only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  /**
   * Five views with listeners but no fields on the activity. They are kept here only so unbind can
   * detach them.
   */
  private View titleTvlLView;

  private View cashHbLayoutView;

  private View cashZfbLayoutView;

  private View cashWxLayoutView;

  private View cashHfLayoutView;

  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    // A missing id throws an exception whose message includes the description, so a layout lacking
    // any of these rows fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleTvlLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A listener is attached even though the activity's switch has no case for this id, so taps on
    // it reach the handler and end in the default branch.
    view = Utils.findRequiredView(source, R.id.cash_hb_layout, "method 'onViewClicked'");
    cashHbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_zfb_layout, "method 'onViewClicked'");
    cashZfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_wx_layout, "method 'onViewClicked'");
    cashWxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_hf_layout, "method 'onViewClicked'");
    cashHfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;

    // Each listener holds the activity, so removing them keeps the views from retaining it after
    // unbind.
    titleTvlLView.setOnClickListener(null);
    titleTvlLView = null;
    cashHbLayoutView.setOnClickListener(null);
    cashHbLayoutView = null;
    cashZfbLayoutView.setOnClickListener(null);
    cashZfbLayoutView = null;
    cashWxLayoutView.setOnClickListener(null);
    cashWxLayoutView = null;
    cashHfLayoutView.setOnClickListener(null);
    cashHfLayoutView = null;
  }
}
