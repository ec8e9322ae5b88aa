/*
 * Connects RewardDialog's thirteen bound fields and its onViewClicked handler to the views under a
 * root view; ButterKnife.bind in RewardDialog.onCreate creates it. The constructor looks up each
 * id and assigns the view to its dialog field. The close button, the two LinearLayouts and the
 * bottom button also get a click listener that forwards to onViewClicked, and those four views are
 * remembered. unbind clears every dialog field, then removes the four listeners through the
 * remembered views, and it may run only once.
 */
package com.wellaro.app.ui.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class RewardDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RewardDialog target;

  /**
   * The four saved click views let unbind reach the listeners after the dialog's own fields have
   * been set to null.
   */
  private View viewHomeLogClose;

  private View viewRewardDialogImgLayout;

  private View viewRewardDialogImggLayout;

  private View viewRewardDialogBtn;

  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so the layout must contain all thirteen ids with matching view types.
    view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onViewClicked'");
    target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
    viewHomeLogClose = view;
    // Clicks pass through DebouncingOnClickListener, which ignores further clicks until the main
    // thread has handled the current one, then reach onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text and image views without a click handler are fetched and cast in a single call and are
    // not remembered.
    target.rewardDialogTitle = Utils.findRequiredViewAsType(source, R.id.reward_dialog_title, "field 'rewardDialogTitle'", TextView.class);
    target.rewardDialogImgTitle = Utils.findRequiredViewAsType(source, R.id.reward_dialog_img_title, "field 'rewardDialogImgTitle'", TextView.class);
    target.rewardDialogImg1 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_img1, "field 'rewardDialogImg1'", ImageView.class);
    target.rewardDialogImg2 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_img2, "field 'rewardDialogImg2'", ImageView.class);
    target.rewardDialogImg3 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_img3, "field 'rewardDialogImg3'", ImageView.class);
    // Each LinearLayout is bound both as a dialog field and as a click target, so it is both
    // stored in the dialog and saved here.
    view = Utils.findRequiredView(source, R.id.reward_dialog_img_layout, "field 'rewardDialogImgLayout' and method 'onViewClicked'");
    target.rewardDialogImgLayout = Utils.castView(view, R.id.reward_dialog_img_layout, "field 'rewardDialogImgLayout'", LinearLayout.class);
    viewRewardDialogImgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rewardDialogImggTitle = Utils.findRequiredViewAsType(source, R.id.reward_dialog_imgg_title, "field 'rewardDialogImggTitle'", TextView.class);
    target.rewardDialogImgg1 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_imgg1, "field 'rewardDialogImgg1'", ImageView.class);
    target.rewardDialogImgg2 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_imgg2, "field 'rewardDialogImgg2'", ImageView.class);
    target.rewardDialogImgg3 = Utils.findRequiredViewAsType(source, R.id.reward_dialog_imgg3, "field 'rewardDialogImgg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reward_dialog_imgg_layout, "field 'rewardDialogImggLayout' and method 'onViewClicked'");
    target.rewardDialogImggLayout = Utils.castView(view, R.id.reward_dialog_imgg_layout, "field 'rewardDialogImggLayout'", LinearLayout.class);
    viewRewardDialogImggLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_dialog_btn, "field 'rewardDialogBtn' and method 'onViewClicked'");
    target.rewardDialogBtn = Utils.castView(view, R.id.reward_dialog_btn, "field 'rewardDialogBtn'", Button.class);
    viewRewardDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogClose = null;
    target.rewardDialogTitle = null;
    target.rewardDialogImgTitle = null;
    target.rewardDialogImg1 = null;
    target.rewardDialogImg2 = null;
    target.rewardDialogImg3 = null;
    target.rewardDialogImgLayout = null;
    target.rewardDialogImggTitle = null;
    target.rewardDialogImgg1 = null;
    target.rewardDialogImgg2 = null;
    target.rewardDialogImgg3 = null;
    target.rewardDialogImggLayout = null;
    target.rewardDialogBtn = null;

    // Listeners are detached through the saved views and the references are then dropped, so the
    // binding holds no views once it is released.
    viewHomeLogClose.setOnClickListener(null);
    viewHomeLogClose = null;
    viewRewardDialogImgLayout.setOnClickListener(null);
    viewRewardDialogImgLayout = null;
    viewRewardDialogImggLayout.setOnClickListener(null);
    viewRewardDialogImggLayout = null;
    viewRewardDialogBtn.setOnClickListener(null);
    viewRewardDialogBtn = null;
  }
}
