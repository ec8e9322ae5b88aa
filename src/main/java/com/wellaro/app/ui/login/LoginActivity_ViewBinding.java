/*
 * Connects LoginActivity's views and click handling in the Butter Knife Unbinder style. The
 * constructor finds eight fields in the source view; each lookup fails if its id is missing or its
 * type differs. It then attaches a debouncing listener to four views, all of which call
 * onViewClicked, and unbind clears those fields and listeners once.
 */
package com.wellaro.app.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.EditTextWithDelete;
import com.wellaro.app.widget.StateButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The four views with listeners are kept so unbind can detach them; the activity's fields could
   * not cover title_tvl_l, which has no field.
   */
  private View viewBtnRegVercode;

  private View viewSbtnLogin;

  private View viewLoginImgWx;

  private View viewTitleTvlL;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'loginEditPhone'", EditTextWithDelete.class);
    target.loginEditCode = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'loginEditCode'", EditTextWithDelete.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the same view is also kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_reg_vercode, "field 'btnRegVercode' and method 'onViewClicked'");
    target.btnRegVercode = Utils.castView(view, R.id.btn_reg_vercode, "field 'btnRegVercode'", Button.class);
    viewBtnRegVercode = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread posts back after a
    // handled click, then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_login, "field 'sbtnLogin' and method 'onViewClicked'");
    target.sbtnLogin = Utils.castView(view, R.id.sbtn_login, "field 'sbtnLogin'", StateButton.class);
    viewSbtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginMiaos = Utils.findRequiredViewAsType(source, R.id.login_miaos, "field 'loginMiaos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_img_wx, "field 'loginImgWx' and method 'onViewClicked'");
    target.loginImgWx = Utils.castView(view, R.id.login_img_wx, "field 'loginImgWx'", ImageView.class);
    viewLoginImgWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_tvl_l only gets a listener; no field is set for it.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    viewTitleTvlL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling this.target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.toolbar = null;
    target.loginEditPhone = null;
    target.loginEditCode = null;
    target.btnRegVercode = null;
    target.sbtnLogin = null;
    target.loginMiaos = null;
    target.loginImgWx = null;

    // Detaching the listeners stops these views from calling back into the activity once it is
    // unbound.
    viewBtnRegVercode.setOnClickListener(null);
    viewBtnRegVercode = null;
    viewSbtnLogin.setOnClickListener(null);
    viewSbtnLogin = null;
    viewLoginImgWx.setOnClickListener(null);
    viewLoginImgWx = null;
    viewTitleTvlL.setOnClickListener(null);
    viewTitleTvlL = null;
  }
}
