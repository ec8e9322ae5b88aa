/*
 * A dialog sized to its own content whose only control is a close button that dismisses it. The
 * constructor sizes the window, and onCreate inflates the layout and binds the button.
 */
package com.wellaro.app.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaro.app.R;

public class HuanGuizDialog extends Dialog{

    @BindView(R.id.home_log_close)
    Button homeLogClose;

    private Context context;

    /**
     * The switch has a single case, so this handler acts only on the close button's id.
     */
    @OnClick(R.id.home_log_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_log_close:
                HuanGuizDialog.this.dismiss();
                break;
        }
    }

    /**
     * Padding is removed and both dimensions are set to WRAP_CONTENT, so the window fits the
     * layout's own size.
     */
    public HuanGuizDialog(Context context) {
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

        setContentView(R.layout.layout_dialog_huan_guiz);
        // Binding must come after setContentView, and homeLogClose stays null until this line
        // runs.
        ButterKnife.bind(this);
    }
}
