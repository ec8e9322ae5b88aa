/*
 * Binds the views of a news-detail activity's layout to its fields and routes six clickable views
 * to its single onViewClicked handler. The constructor looks up every view under the given root by
 * resource ID and keeps the clickable ones in private fields. unbind() later reverses this: it
 * nulls the activity's fields and detaches each listener. Construction must come before unbind,
 * and unbind works only once.
 */
package com.wellaro.app.ui.news.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.CommentExpandableListView;
import com.wellaro.app.widget.CompletedView;
import com.wellaro.app.widget.NoScrollWebView;
import com.wellaro.app.widget.StateLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * its views are torn down.
 */
public class NewsContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private NewsContentActivity target;

  /**
   * Raw views kept only so unbind() can remove the click listeners set in the constructor; the
   * activity's typed fields cannot be relied on for that, since they are nulled first.
   */
  private View contentBottomPingView;

  private View contentBottomMessageView;

  private View contentBottomCollectView;

  private View contentBottomShareView;

  private View pingListTvView;

  private View titleTvlLView;

  /**
   * Each findRequired call fails with an exception when the ID is missing from source; the quoted
   * text names the field or method for that error message.
   */
  public NewsContentActivity_ViewBinding(final NewsContentActivity target, View source) {
    this.target = target;

    target.titleTvl = Utils.findRequiredViewAsType(source, R.id.title_tvl, "field 'titleTvl'", TextView.class);
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", NoScrollWebView.class);
    target.mTasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'mTasksView'", CompletedView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.expandableListViewE = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'expandableListViewE'", CommentExpandableListView.class);
    View view;
    // Clickable view pattern: find it once, cast it into the activity's typed field, keep the raw
    // view here and attach a listener. The listener passes the clicked view to
    // target.onViewClicked, which can tell the buttons apart by v. DebouncingOnClickListener drops
    // clicks that arrive while an earlier click is still pending.
    view = Utils.findRequiredView(source, R.id.content_bottom_ping, "field 'contentBottomPing' and method 'onViewClicked'");
    target.contentBottomPing = Utils.castView(view, R.id.content_bottom_ping, "field 'contentBottomPing'", TextView.class);
    contentBottomPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_message, "field 'contentBottomMessage' and method 'onViewClicked'");
    target.contentBottomMessage = Utils.castView(view, R.id.content_bottom_message, "field 'contentBottomMessage'", ImageView.class);
    contentBottomMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_collect, "field 'contentBottomCollect' and method 'onViewClicked'");
    target.contentBottomCollect = Utils.castView(view, R.id.content_bottom_collect, "field 'contentBottomCollect'", ImageView.class);
    contentBottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bottom_share, "field 'contentBottomShare' and method 'onViewClicked'");
    target.contentBottomShare = Utils.castView(view, R.id.content_bottom_share, "field 'contentBottomShare'", ImageView.class);
    contentBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPing = Utils.findRequiredViewAsType(source, R.id.recycler_view_ping, "field 'recyclerViewPing'", RecyclerView.class);
    // The comment-list label is bound the same way as the bottom-bar buttons and goes through the
    // same handler.
    view = Utils.findRequiredView(source, R.id.ping_list_tv, "field 'ping_list_tv' and method 'onViewClicked'");
    target.ping_list_tv = Utils.castView(view, R.id.ping_list_tv, "field 'ping_list_tv'", TextView.class);
    pingListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.no_ping_tv = Utils.findRequiredViewAsType(source, R.id.no_ping_tv, "field 'no_ping_tv'", TextView.class);
    target.layout_tuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layout_tuijian'", RelativeLayout.class);
    // This view gets a listener but no activity field. Its only reference is titleTvlLView, which
    // unbind() needs in order to detach the listener.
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
    // Reads the target into a local before clearing the field. A second call to unbind() then
    // finds null and throws instead of touching views that were already released.
    NewsContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned on the activity, so the activity keeps no
    // references to views that are being discarded.
    target.titleTvl = null;
    target.titleTvc = null;
    target.webview = null;
    target.mTasksView = null;
    target.scrollView = null;
    target.expandableListViewE = null;
    target.mMultipleStatusView = null;
    target.recyclerView = null;
    target.recyclerViewPing = null;
    target.no_ping_tv = null;
    target.layout_tuijian = null;
    target.contentBottomPing = null;
    target.contentBottomMessage = null;
    target.contentBottomCollect = null;
    target.contentBottomShare = null;
    target.ping_list_tv = null;

    // Each listener captures the activity through target, so removing it breaks the link from the
    // view back to the activity; the local field is then cleared too.
    contentBottomPingView.setOnClickListener(null);
    contentBottomPingView = null;
    contentBottomMessageView.setOnClickListener(null);
    contentBottomMessageView = null;
    contentBottomCollectView.setOnClickListener(null);
    contentBottomCollectView = null;
    contentBottomShareView.setOnClickListener(null);
    contentBottomShareView = null;
    pingListTvView.setOnClickListener(null);
    pingListTvView = null;
    titleTvlLView.setOnClickListener(null);
    titleTvlLView = null;
  }
}
