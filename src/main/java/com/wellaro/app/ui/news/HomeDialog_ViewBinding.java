/*
 * Connects HomeDialog's two views to its fields and sends both views' clicks to its onClick. The
 * constructor does the binding and unbind releases it; unbind can succeed only once per binding.
 */
package com.wellaro.app.ui.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class HomeDialog_ViewBinding implements Unbinder {
  private HomeDialog target;

  private View homeLogImageView;

  private View homeLogCloseView;

  public HomeDialog_ViewBinding(HomeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.home_log_image, "field 'homeLogImage' and method 'onClick'");
    target.homeLogImage = Utils.castView(view, R.id.home_log_image, "field 'homeLogImage'", ImageView.class);
    homeLogImageView = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession. It passes
    // the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onClick'");
    target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
    homeLogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDialog target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogImage = null;
    target.homeLogClose = null;

    // The listeners are removed so the views stop holding the anonymous classes that reference the
    // dialog.
    homeLogImageView.setOnClickListener(null);
    homeLogImageView = null;
    homeLogCloseView.setOnClickListener(null);
    homeLogCloseView = null;
  }
}
