/*
 * Binds QianDialog's three views from a source view and connects both buttons to onViewClicked
 * through debouncing listeners. It keeps the two clickable views so that unbind can detach their
 * listeners later. unbind clears the dialog's fields and listeners and can run only once.
 */
package com.wellaro.app.ui.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class QianDialog_ViewBinding implements Unbinder {
  private QianDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View homeLogCloseView;

  private View taskQianBtnView;

  public QianDialog_ViewBinding(final QianDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onViewClicked'");
    target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
    homeLogCloseView = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskQianName = Utils.findRequiredViewAsType(source, R.id.task_qian_name, "field 'taskQianName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_qian_btn, "field 'taskQianBtn' and method 'onViewClicked'");
    target.taskQianBtn = Utils.castView(view, R.id.task_qian_btn, "field 'taskQianBtn'", Button.class);
    taskQianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QianDialog target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogClose = null;
    target.taskQianName = null;
    target.taskQianBtn = null;

    homeLogCloseView.setOnClickListener(null);
    homeLogCloseView = null;
    taskQianBtnView.setOnClickListener(null);
    taskQianBtnView = null;
  }
}
