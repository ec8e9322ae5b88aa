/*
 * Binds the title text and web container of MineAboutActivity to its fields and sends taps on the
 * back title to onViewClicked through a debounced listener. unbind detaches the listener and
 * clears the fields, and it may be called only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

/**
 * 关于我们
 */

public class MineAboutActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private MineAboutActivity target;

    private View titleBackView;

    /**
     * Required lookups throw if the layout lacks an id, naming the field or method in the message.
     */
    public MineAboutActivity_ViewBinding(final MineAboutActivity target, View source) {
        this.target = target;

        View view;
        target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
        target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
        titleBackView = view;
        // Debouncing ignores taps that follow too closely, so a double tap cannot trigger back
        // handling twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MineAboutActivity target = this.target;
        // A second call throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTvc = null;
        target.webContent = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
