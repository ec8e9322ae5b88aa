/*
 * Binds six views of TaskFragment from a source view and attaches a debouncing click listener to
 * the sign-in button only. That listener calls the no-argument onViewClicked. unbind clears all
 * six fields and the button's listener, and a second call throws IllegalStateException.
 */
package com.wellaro.app.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Kept only so unbind can remove the sign-in button's listener.
   */
  private View taskQianBtnView;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not of the given class, and the
    // description string names the field in that error.
    target.recyclerviewQian = Utils.findRequiredViewAsType(source, R.id.recyclerview_qian, "field 'recyclerviewQian'", RecyclerView.class);
    target.taskQianTv = Utils.findRequiredViewAsType(source, R.id.task_qian_tv, "field 'taskQianTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.task_qian_btn, "field 'taskQianBtn' and method 'onViewClicked'");
    target.taskQianBtn = Utils.castView(view, R.id.task_qian_btn, "field 'taskQianBtn'", Button.class);
    taskQianBtnView = view;
    // The fragment's onViewClicked takes no view, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.newTaskRecyclerview = Utils.findRequiredViewAsType(source, R.id.newTaskRecyclerview, "field 'newTaskRecyclerview'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewQian = null;
    target.taskQianTv = null;
    target.taskQianBtn = null;
    target.banner = null;
    target.newTaskRecyclerview = null;
    target.mMultipleStatusView = null;

    // The button's listener is detached as well as the fields cleared, so the view no longer
    // refers back to the fragment.
    taskQianBtnView.setOnClickListener(null);
    taskQianBtnView = null;
  }
}
