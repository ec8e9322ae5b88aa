/*
 * Connects the three views of HuanDisciplesDialog's layout to its fields and routes their clicks
 * to onViewClicked. The constructor finds each id in the source view and fails if the view is
 * missing or has the wrong type. It then stores the view on the target and keeps its own
 * reference, so unbind can remove the listener later. unbind undoes both the fields and the
 * listeners, and it can succeed only once.
 */
package com.wellaro.app.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class HuanDisciplesDialog_ViewBinding implements Unbinder {
    private HuanDisciplesDialog target;

    /**
     * These references are kept apart from the target's fields because unbind clears target before
     * it reaches the listeners.
     */
    private View viewHomeLogClose;
    private View viewHuanDialogWx;
    private View viewHuanDialogQq;

    public HuanDisciplesDialog_ViewBinding(HuanDisciplesDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is absent from source.
        // castView does the same if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.home_log_close, "field 'homeLogClose' and method 'onViewClicked'");
        target.homeLogClose = Utils.castView(view, R.id.home_log_close, "field 'homeLogClose'", Button.class);
        viewHomeLogClose = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick. So a
        // fast double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huan_dialog_wx, "field 'huanDialogWx' and method 'onViewClicked'");
        target.huanDialogWx = Utils.castView(view, R.id.huan_dialog_wx, "field 'huanDialogWx'", ImageView.class);
        viewHuanDialogWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huan_dialog_qq, "field 'huanDialogQq' and method 'onViewClicked'");
        target.huanDialogQq = Utils.castView(view, R.id.huan_dialog_qq, "field 'huanDialogQq'", ImageView.class);
        viewHuanDialogQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuanDisciplesDialog target = this.target;
        // A null target serves as the bound flag: null means unbind has already run, so a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeLogClose = null;
        target.huanDialogWx = null;
        target.huanDialogQq = null;

        // Removing the listeners drops the views' hold on the anonymous listeners, and through
        // them on the dialog.
        viewHomeLogClose.setOnClickListener(null);
        viewHomeLogClose = null;
        viewHuanDialogWx.setOnClickListener(null);
        viewHuanDialogWx = null;
        viewHuanDialogQq.setOnClickListener(null);
        viewHuanDialogQq = null;
    }
}
