/*
 * Connects NewsFragment's bound fields and its onViewClicked handler to the views under a given
 * root. The constructor looks up each id in source and stores the view in the matching fragment
 * field. For the search text, the reward icon and the channel button it also installs a click
 * listener that forwards to onViewClicked. Those three views are kept in fields so that unbind can
 * remove their listeners after clearing every fragment field.
 */
package com.wellaro.app.ui.news;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View viewTitleFisetSearch;

  private View viewNewsImgBi;

  private View viewAddChannelIv;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the named type; the quoted text names the field in those errors.
    view = Utils.findRequiredView(source, R.id.title_fiset_Search, "field 'titleFisetSearch' and method 'onViewClicked'");
    target.titleFisetSearch = Utils.castView(view, R.id.title_fiset_Search, "field 'titleFisetSearch'", TextView.class);
    viewTitleFisetSearch = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then forwards the clicked view, whose id picks the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_img_bi, "field 'newsImgBi' and method 'onViewClicked'");
    target.newsImgBi = Utils.castView(view, R.id.news_img_bi, "field 'newsImgBi'", ImageView.class);
    viewNewsImgBi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are looked up and cast in a single call and are not kept.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.add_channel_iv, "field 'addChannelIv' and method 'onViewClicked'");
    target.addChannelIv = Utils.castView(view, R.id.add_channel_iv, "field 'addChannelIv'", ImageView.class);
    viewAddChannelIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_news, "field 'viewPager'", ViewPager.class);
    target.task_time = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'task_time'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFisetSearch = null;
    target.newsImgBi = null;
    target.tabLayout = null;
    target.addChannelIv = null;
    target.headerLayout = null;
    target.viewPager = null;
    target.task_time = null;
    target.mMultipleStatusView = null;

    // Listeners are removed through the saved views, because the fragment fields that held them
    // are already null.
    viewTitleFisetSearch.setOnClickListener(null);
    viewTitleFisetSearch = null;
    viewNewsImgBi.setOnClickListener(null);
    viewNewsImgBi = null;
    viewAddChannelIv.setOnClickListener(null);
    viewAddChannelIv = null;
  }
}
