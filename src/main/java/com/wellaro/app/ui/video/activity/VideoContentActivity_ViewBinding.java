/*
 * Connects a VideoContentActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view in source by id, casts it to the field's type and stores
 * it on the activity. Six views also get a click listener that forwards to the activity's single
 * onViewClicked(View), so that method has to branch on the clicked view's id. Those six views are
 * also kept in this object's own fields, because unbind needs them to remove the listeners. unbind
 * may run only once, after the constructor, and clears every field the constructor set.
 */
package com.wellaro.app.ui.video.activity;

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
import com.wellaro.app.widget.StateLayout;
import com.wellaro.app.widget.VideoJZVD;

public class VideoContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private VideoContentActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored on the
   * activity as contentBottomPing.
   */
  private View contentBottomPingView;

  private View contentBottomMessageView;

  private View contentBottomCollectView;

  private View contentBottomShareView;

  private View pingListTvView;

  private View titleTvlLView;

  public VideoContentActivity_ViewBinding(final VideoContentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result so the one instance can
    // be cast into the activity field, kept for unbind and given a listener.
    View view;
    // Throws when the id is missing from source or the view is not a TextView; the quoted text
    // names the field in that error.
    target.titleTvl = Utils.findRequiredViewAsType(source, R.id.title_tvl, "field 'titleTvl'", TextView.class);
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.mTasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'mTasksView'", CompletedView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.expandableListViewE = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'expandableListViewE'", CommentExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.content_bottom_ping, "field 'contentBottomPing' and method 'onViewClicked'");
    target.contentBottomPing = Utils.castView(view, R.id.content_bottom_ping, "field 'contentBottomPing'", TextView.class);
    contentBottomPingView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // yields one onViewClicked call.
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
    // The description names both the field and the method, since a missing view would break both.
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
    target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.item_newslist_video, "field 'video'", VideoJZVD.class);
    // This view gets only a listener and no activity field, so it is found untyped and never cast.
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
    VideoContentActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so the binding no longer refers to the activity while the fields are being
    // reset.
    this.target = null;

    target.titleTvl = null;
    target.titleTvc = null;
    target.mTasksView = null;
    target.scrollView = null;
    target.expandableListViewE = null;
    target.contentBottomPing = null;
    target.contentBottomMessage = null;
    target.contentBottomCollect = null;
    target.contentBottomShare = null;
    target.mMultipleStatusView = null;
    target.recyclerView = null;
    target.recyclerViewPing = null;
    target.ping_list_tv = null;
    target.no_ping_tv = null;
    target.layout_tuijian = null;
    target.video_title = null;
    target.video = null;

    // Removing the listener also drops the anonymous listener object, which holds a reference to
    // the activity.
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
