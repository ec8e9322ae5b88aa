/*
 * A dialog sized to its own content, with a close button and two image buttons. The close button
 * dismisses it; each image click is passed to an OnItemClickListener when one is set. The
 * constructor sizes the window, and onCreate then inflates the layout and binds the views. So the
 * bound fields stay null until the dialog is first created.
 */
package com.wellaro.app.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaro.app.R;

public class HuanDisciplesDialog extends Dialog {

    @BindView(R.id.home_log_close)
    Button homeLogClose;
    @BindView(R.id.huan_dialog_wx)
    ImageView huanDialogWx;
    @BindView(R.id.huan_dialog_qq)
    ImageView huanDialogQq;

    private Context context;

    private OnItemClickListener listener;

    /**
     * One handler serves all three bound views and branches on the clicked view's id. The two
     * image cases do nothing while listener is null.
     */
    @OnClick({R.id.home_log_close, R.id.huan_dialog_wx, R.id.huan_dialog_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_log_close:
                this.dismiss();
                break;
            case R.id.huan_dialog_wx:
                if (listener != null) {
                    listener.onWxClick();
                }

                break;
            case R.id.huan_dialog_qq:
                if (listener != null) {
                    listener.onQqClick();
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onWxClick();

        void onQqClick();
    }

    /**
     * Zeroing the decor view's padding and setting both dimensions to WRAP_CONTENT makes the
     * window take the size of the inflated layout, with no extra padding around it.
     */
    public HuanDisciplesDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_huan);
        // This must follow setContentView, because binding looks the ids up in the content that
        // setContentView has just inflated.
        ButterKnife.bind(this);
    }
}
