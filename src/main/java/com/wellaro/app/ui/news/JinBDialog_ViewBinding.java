/*
 * Links JinBDialog's close button, two text views and confirm button to its fields and sends both
 * buttons' clicks to its onClick. unbind undoes this once and throws if called again.
 */
package com.wellaro.app.ui.news;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class JinBDialog_ViewBinding implements Unbinder {
  private JinBDialog target;

  private View homeLogCloseView;

  private View jinbBtnView;

  public JinBDialog_ViewBinding(JinBDialog target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field, before any later view is bound.
    view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onClick'");
    target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
    homeLogCloseView = view;
    // Debounced, so several quick taps on close reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views have no listener, so their views are not kept for unbind.
    target.jinbTvBi = Utils.findRequiredViewAsType(source, R.id.jinb_tv_bi, "field 'jinbTvBi'", TextView.class);
    target.jinbTvTitle = Utils.findRequiredViewAsType(source, R.id.jinb_tv_title, "field 'jinbTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinb_btn, "field 'jinbBtn' and method 'onClick'");
    target.jinbBtn = Utils.castView(view, R.id.jinb_btn, "field 'jinbBtn'", Button.class);
    jinbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JinBDialog target = this.target;
    // Stops a second unbind from running after the view fields have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogClose = null;
    target.jinbTvBi = null;
    target.jinbTvTitle = null;
    target.jinbBtn = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // dialog.
    homeLogCloseView.setOnClickListener(null);
    homeLogCloseView = null;
    jinbBtnView.setOnClickListener(null);
    jinbBtnView = null;
  }
}
