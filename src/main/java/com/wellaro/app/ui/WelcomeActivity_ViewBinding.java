/*
 * Connects the welcome screen's views to a WelcomeActivity and later detaches them, in the Butter
 * Knife Unbinder style. The constructor finds the splash image, the splash text and the
 * LinearLayout around that text in the source view, and stores them in the activity's fields. It
 * also sends clicks on that layout to onViewClicked, and unbind undoes all of this once.
 */
package com.wellaro.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View viewLayoutSplashTv;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.splashTv = Utils.findRequiredViewAsType(source, R.id.splash_tv, "field 'splashTv'", TextView.class);
    // The layout is fetched as a plain View first because it is needed twice: once cast into the
    // activity field and once kept for its click listener.
    view = Utils.findRequiredView(source, R.id.layout_splash_tv, "field 'layoutSplashTv' and method 'onViewClicked'");
    target.layoutSplashTv = Utils.castView(view, R.id.layout_splash_tv, "field 'layoutSplashTv'", LinearLayout.class);
    viewLayoutSplashTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Because this.target is cleared right after this check, calling unbind a second time always
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;
    target.splashTv = null;
    target.layoutSplashTv = null;

    viewLayoutSplashTv.setOnClickListener(null);
    viewLayoutSplashTv = null;
  }
}
