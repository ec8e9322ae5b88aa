/*
 * Shows a borderless, content-sized dialog with an image and a close button. The constructor sizes
 * the window, and onCreate inflates the layout and binds the views through ButterKnife, which
 * sends clicks to onClick.
 */
package com.wellaro.app.ui.news;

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

public class HomeDialog extends Dialog {

    private Context context;
    @BindView(R.id.home_log_image)
    ImageView homeLogImage;
    @BindView(R.id.home_log_close)
    Button homeLogClose;

    public HomeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Padding is cleared and both sizes are set to WRAP_CONTENT so the window shrinks to fit
        // the layout.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_home);
        // Must follow setContentView, because binding looks up the views in the content just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.home_log_close, R.id.home_log_image})
    public void onClick(View view) {
        // Only the close button does anything; clicks on the image also arrive here but match no
        // case.
        switch (view.getId()) {
            case R.id.home_log_close:
                dismiss();
                break;
        }
    }
}
