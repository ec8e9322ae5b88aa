// Replaces YCDialogLib's CustomDialogFragment (com.pedaily.yc.ycdialoglib): a confirm dialog
// (title, message, cancel and OK buttons) as a support DialogFragment, set up by a chain that
// starts at create(FragmentManager) and ends at show(). The buttons only call their listeners;
// the listeners close it with dismissDialogFragment().
package com.pedaily.yc.ycdialoglib.dialogFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialogFragment extends DialogFragment {

    private static CustomDialogFragment current;

    private FragmentManager fragmentManager;
    private String tag;
    private String title;
    private String content;
    private String cancelContent;
    private String okContent;
    private float dimAmount = 0.5f;
    private boolean cancelOutside;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;

    public static CustomDialogFragment create(FragmentManager fragmentManager) {
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    /** Dismisses the dialog shown last, if it is still there. */
    public static void dismissDialogFragment() {
        if (current != null) {
            current.dismissAllowingStateLoss();
            current = null;
        }
    }

    public CustomDialogFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public CustomDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialogFragment setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        return this;
    }

    public CustomDialogFragment setOkContent(String okContent) {
        this.okContent = okContent;
        return this;
    }

    /** How much the screen behind darkens, 0 (not at all) to 1 (black). */
    public CustomDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public CustomDialogFragment setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public CustomDialogFragment setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CustomDialogFragment setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public CustomDialogFragment show() {
        current = this;
        show(fragmentManager, tag);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        root.setMinimumWidth(dp(280));
        TextView titleView = text(title, 18, Gravity.START);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        TextView contentView = text(content, 15, Gravity.START);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        buttons.addView(button(cancelContent, cancelListener));
        buttons.addView(button(okContent, okListener));
        root.addView(buttons);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        getDialog().getWindow().setDimAmount(dimAmount);
    }

    private TextView button(String label, View.OnClickListener listener) {
        TextView button = text(label, 15, Gravity.CENTER);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        button.setOnClickListener(listener);
        return button;
    }

    private TextView text(String value, int sp, int gravity) {
        TextView view = new TextView(getActivity());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(gravity);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
