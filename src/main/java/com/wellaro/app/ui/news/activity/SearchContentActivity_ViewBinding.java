/*
 * Finds SearchContentActivity's title text and web container in its layout and assigns them to the
 * activity's fields. It also sends debounced clicks on the title's left view to onViewClicked.
 * unbind clears the fields and the listener.
 */
package com.wellaro.app.ui.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class SearchContentActivity_ViewBinding implements Unbinder {
  private SearchContentActivity activity;

  private View titleLeftView;

  public SearchContentActivity_ViewBinding(SearchContentActivity activity, View view) {
    this.activity = activity;
    activity.titleTvc = Utils.findRequiredViewAsType(view, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    activity.webContent = Utils.findRequiredViewAsType(view, R.id.webContent, "field 'webContent'", FrameLayout.class);
    // Only the listener needs this view, so it is held here rather than on the activity.
    titleLeftView = Utils.findRequiredView(view, R.id.title_tvl_l, "method 'onViewClicked'");
    titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchContentActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this before anything else makes a second unbind throw above.
    this.activity = null;

    activity.titleTvc = null;
    activity.webContent = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
