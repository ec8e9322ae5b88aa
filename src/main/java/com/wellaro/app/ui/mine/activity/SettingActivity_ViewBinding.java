/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the given source view and assigns the seven view fields. It then
 * wires nine click targets to onViewClicked through debouncing listeners and keeps each of those
 * views. unbind reverses all of this exactly once: it nulls the activity's fields, clears every
 * listener and drops the kept views.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * Each kept clickable view exists only so unbind can remove its listener later.
   */
  private View titleBackView;

  private View autorLayoutView;

  private View nameLayoutView;

  private View sexLayoutView;

  private View phoneLayoutView;

  private View hcLayoutView;

  private View fkLayoutView;

  private View aboutLayoutView;

  private View backBtnView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingTxImg = Utils.findRequiredViewAsType(source, R.id.setting_tx_img, "field 'settingTxImg'", SimpleDraweeView.class);
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.settingSex = Utils.findRequiredViewAsType(source, R.id.setting_sex, "field 'settingSex'", TextView.class);
    target.settingPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'settingPhone'", TextView.class);
    target.settingHc = Utils.findRequiredViewAsType(source, R.id.setting_hc, "field 'settingHc'", TextView.class);
    // All nine targets call the same onViewClicked, which tells them apart by view id. The
    // debouncing listener suppresses rapid repeat clicks, so one tap cannot open two dialogs.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_autor_layout, "method 'onViewClicked'");
    autorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_name_layout, "method 'onViewClicked'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_sex_layout, "method 'onViewClicked'");
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_phone_layout, "method 'onViewClicked'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_hc_layout, "method 'onViewClicked'");
    hcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_fk_layout, "method 'onViewClicked'");
    fkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_layout, "method 'onViewClicked'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null, and any further call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so no view reference outlives the binding.
    target.titleTvc = null;
    target.toolbar = null;
    target.settingTxImg = null;
    target.settingName = null;
    target.settingSex = null;
    target.settingPhone = null;
    target.settingHc = null;

    // Listeners are removed before the views are dropped, so the layout no longer holds callbacks
    // that reach the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    autorLayoutView.setOnClickListener(null);
    autorLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    hcLayoutView.setOnClickListener(null);
    hcLayoutView = null;
    fkLayoutView.setOnClickListener(null);
    fkLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
