/*
 * Binds InvitingDisciplesFragment to its layout. The constructor finds webContent and share_layout
 * by id. It stores webContent in the fragment and gives share_layout a debouncing click listener
 * that forwards the clicked view to onViewClicked. unbind clears both, and it throws if called a
 * second time.
 */
package com.wellaro.app.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class InvitingDisciplesFragment_ViewBinding implements Unbinder {
    private InvitingDisciplesFragment target;

    private View shareLayoutView;

    public InvitingDisciplesFragment_ViewBinding(final InvitingDisciplesFragment target, View source) {
        this.target = target;

        View view;
        target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.share_layout, "method 'onViewClicked'");
        shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that the fragment's switch can read its id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InvitingDisciplesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webContent = null;

        // Detaching the listener drops its captured reference to the fragment.
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
    }
}
