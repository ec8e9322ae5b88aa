/*
 * Connects HomeActivity's annotated fields to views found by id in the source view and routes
 * clicks on the welfare button to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling every bound field and removing the click listener; it may run once, and a second
 * call throws IllegalStateException.
 */
package com.wellaro.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private HomeActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field has been cleared.
   */
  private View buttonWelfareView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the description string names the
    // field in the error raised otherwise.
    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", FrameLayout.class);
    target.radioButtonNews = Utils.findRequiredViewAsType(source, R.id.radio_button_news, "field 'radioButtonNews'", RadioButton.class);
    target.radioButtonVideo = Utils.findRequiredViewAsType(source, R.id.radio_button_video, "field 'radioButtonVideo'", RadioButton.class);
    target.radioButtonTask = Utils.findRequiredViewAsType(source, R.id.radio_button_task, "field 'radioButtonTask'", RadioButton.class);
    target.radioButtonMine = Utils.findRequiredViewAsType(source, R.id.radio_button_mine, "field 'radioButtonMine'", RadioButton.class);
    target.radioGroupButton = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'radioGroupButton'", RadioGroup.class);
    // The welfare view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.button_welfare, "field 'buttonWelfare' and method 'onViewClicked'");
    target.buttonWelfare = Utils.castView(view, R.id.button_welfare, "field 'buttonWelfare'", ImageView.class);
    buttonWelfareView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps open
    // only one login or invite screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeContainer = null;
    target.radioButtonNews = null;
    target.radioButtonVideo = null;
    target.radioButtonTask = null;
    target.radioButtonMine = null;
    target.radioGroupButton = null;
    target.buttonWelfare = null;
    target.layout_content = null;

    buttonWelfareView.setOnClickListener(null);
    buttonWelfareView = null;
  }
}
