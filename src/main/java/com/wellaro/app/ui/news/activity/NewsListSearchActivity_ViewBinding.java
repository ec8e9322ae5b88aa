/*
 * Binds NewsListSearchActivity's annotated fields to views inside source and sends clicks on four
 * of them to onViewClicked(View). Each of those four views is both a field and a click target: it
 * is found once, cast, and also stored in a field of this class so that unbind can remove its
 * listener. The remaining views are only looked up and assigned. unbind works once: it nulls every
 * bound field and listener, and a second call throws IllegalStateException.
 */
package com.wellaro.app.ui.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class NewsListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NewsListSearchActivity target;

  private View viewTitleTvlL;

  private View viewIvClearContent;

  private View viewTitleTvlY;

  private View viewSearchDelete;

  public NewsListSearchActivity_ViewBinding(final NewsListSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view lists
    // every binding that needs it.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "field 'titleTvlL' and method 'onViewClicked'");
    target.titleTvlL = Utils.castView(view, R.id.title_tvl_l, "field 'titleTvlL'", LinearLayout.class);
    viewTitleTvlL = view;
    // The debouncing listener lets only one click through before the main thread's next message,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field has no click handler, so it is found and type-checked in a single call.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_content, "field 'ivClearContent' and method 'onViewClicked'");
    target.ivClearContent = Utils.castView(view, R.id.iv_clear_content, "field 'ivClearContent'", ImageView.class);
    viewIvClearContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tvl_y, "field 'titleTvlY' and method 'onViewClicked'");
    target.titleTvlY = Utils.castView(view, R.id.title_tvl_y, "field 'titleTvlY'", LinearLayout.class);
    viewTitleTvlY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'recyclerViewHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onViewClicked'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    viewSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    // The activity's field is named recyclerview, in lower case, and is bound to
    // R.id.recycler_view.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that a repeated call fails the check above.
    this.target = null;

    target.titleTvlL = null;
    target.searchEtInput = null;
    target.ivClearContent = null;
    target.titleTvlY = null;
    target.recyclerViewHot = null;
    target.searchDelete = null;
    target.recyclerViewHistory = null;
    target.recyclerview = null;
    target.search_layout = null;

    // Removing the listener also drops its captured reference to the activity.
    viewTitleTvlL.setOnClickListener(null);
    viewTitleTvlL = null;
    viewIvClearContent.setOnClickListener(null);
    viewIvClearContent = null;
    viewTitleTvlY.setOnClickListener(null);
    viewTitleTvlY = null;
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
  }
}
