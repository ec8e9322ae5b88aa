/*
 * Looks up the fragment's list, refresh layout and state layout by id in source and stores them on
 * the fragment, and clears those fields again on unbind. No click listeners are attached, so
 * unbind only has to null the fields.
 */
package com.wellaro.app.ui.video.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragmentList_ViewBinding implements Unbinder {
  private VideoFragmentList target;

  public VideoFragmentList_ViewBinding(VideoFragmentList target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view has another type; the quoted text
    // names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", StateLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragmentList target = this.target;
    // Works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
