/*
 * Finds the close button in the given view, stores it in HuanGuizDialog.homeLogClose and routes
 * its clicks to onViewClicked. unbind clears the field and the listener, and it can run only once
 * per binding.
 */
package com.wellaro.app.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class HuanGuizDialog_ViewBinding implements Unbinder {
    private HuanGuizDialog target;

    private View viewHomeLogClose;

    public HuanGuizDialog_ViewBinding(HuanGuizDialog target, View source) {
        this.target = target;

        View view;
        // This throws with the quoted description if the id is not found or the view is not a
        // Button.
        view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onViewClicked'");
        target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
        viewHomeLogClose = view;
        // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuanGuizDialog target = this.target;
        // A null target marks the bindings as already cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeLogClose = null;

        viewHomeLogClose.setOnClickListener(null);
        viewHomeLogClose = null;
    }
}
