/*
 * Connects BindPhoneActivity's layout to its fields and to its onViewClicked handler. The
 * constructor fills five fields and puts a listener on three views: the code button, the bind
 * button and the back arrow. unbind clears all of them, and can run only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.EditTextWithDelete;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * References kept only so unbind can remove the listeners. titleTvlLView has no matching field
   * on the activity.
   */
  private View bindPhoneBtnView;

  private View btnRegVercodeView;

  private View titleTvlLView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.bindEditPhone = Utils.findRequiredViewAsType(source, R.id.bind_edit_phone, "field 'bindEditPhone'", EditTextWithDelete.class);
    target.bindEditCode = Utils.findRequiredViewAsType(source, R.id.bind_edit_code, "field 'bindEditCode'", EditTextWithDelete.class);
    // The code button is both a field and a click source. The activity's MyTimer changes its text
    // and style through that field.
    view = Utils.findRequiredView(source, R.id.btn_reg_vercode, "field 'btnRegVercode' and method 'onViewClicked'");
    target.btnRegVercode = Utils.castView(view, R.id.btn_reg_vercode, "field 'btnRegVercode'", Button.class);
    btnRegVercodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_btn, "field 'bindPhoneBtn' and method 'onViewClicked'");
    target.bindPhoneBtn = Utils.castView(view, R.id.bind_phone_btn, "field 'bindPhoneBtn'", Button.class);
    bindPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow needs only a click listener, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleTvlLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.bindEditPhone = null;
    target.bindEditCode = null;
    // Once this is null, MyTimer's null check makes any later tick or finish skip its updates to
    // the button.
    target.btnRegVercode = null;
    target.bindPhoneBtn = null;

    // Removing the listeners drops their references to the activity held by the views.
    btnRegVercodeView.setOnClickListener(null);
    btnRegVercodeView = null;
    bindPhoneBtnView.setOnClickListener(null);
    bindPhoneBtnView = null;
    titleTvlLView.setOnClickListener(null);
    titleTvlLView = null;
  }
}
