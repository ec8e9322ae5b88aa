/*
 * Connects a NewsContentTopActivity to the views of its layout and sends their clicks back to it.
 * The constructor looks up each required view by id inside source and assigns the typed ones to
 * the activity's fields. It attaches a debouncing listener to five clickable views, and all five
 * call the same onViewClicked(View), which tells them apart by the view it receives. The clickable
 * views are also kept in fields of this class so that unbind can detach their listeners. unbind
 * may run once: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.wellaro.app.ui.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.CompletedView;
import com.wellaro.app.widget.StateLayout;

public class NewsContentTopActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NewsContentTopActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own
   * contentBottomCollect field is cleared separately.
   */
  private View viewContentBottomCollect;

  private View viewTitleTvlL;

  private View viewContentBottomPing;

  private View viewContentBottomMessage;

  private View viewContentBottomShare;

  public NewsContentTopActivity_ViewBinding(final NewsContentTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception whose message includes the quoted description
    // if the id is absent from source or the view has a different type.
    target.titleTvl = Utils.findRequiredViewAsType(source, R.id.title_tvl, "field 'titleTvl'", TextView.class);
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
    target.mTasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'mTasksView'", CompletedView.class);
    // The collect icon is both a field and a click target, so it is found once as a plain View and
    // cast on the next line. The untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.content_bottom_collect, "field 'contentBottomCollect' and method 'onViewClicked'");
    target.contentBottomCollect = Utils.castView(view, R.id.content_bottom_collect, "field 'contentBottomCollect'", ImageView.class);
    viewContentBottomCollect = view;
    // A DebouncingOnClickListener drops a click that follows another one before the main thread's
    // next message, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_tvl_l has no field in the activity; it is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    viewTitleTvlL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_ping, "method 'onViewClicked'");
    viewContentBottomPing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_message, "method 'onViewClicked'");
    viewContentBottomMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_share, "method 'onViewClicked'");
    viewContentBottomShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsContentTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that every later call fails the check above.
    this.target = null;

    target.titleTvl = null;
    target.titleTvc = null;
    target.recyclerView = null;
    target.mMultipleStatusView = null;
    target.mTasksView = null;
    target.contentBottomCollect = null;

    // Setting the listener to null also drops that listener's reference to target; the stored view
    // is then released as well.
    viewContentBottomCollect.setOnClickListener(null);
    viewContentBottomCollect = null;
    viewTitleTvlL.setOnClickListener(null);
    viewTitleTvlL = null;
    viewContentBottomPing.setOnClickListener(null);
    viewContentBottomPing = null;
    viewContentBottomMessage.setOnClickListener(null);
    viewContentBottomMessage = null;
    viewContentBottomShare.setOnClickListener(null);
    viewContentBottomShare = null;
  }
}
