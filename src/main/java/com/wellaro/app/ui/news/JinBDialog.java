/*
 * Shows a reward dialog that announces a coin amount and an award name passed to the constructor,
 * and onCreate writes both into the bound text views. The confirm button dismisses the dialog and
 * then notifies an optional OnItemClickListener, while the close button only dismisses it.
 */
package com.wellaro.app.ui.news;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaro.app.R;

public class JinBDialog extends Dialog {

    /**
     * Used only in onCreate's text and never parsed, so any string is shown as given.
     */
    private final String amount;
    private final String awardName;
    private Context context;

    @BindView(R.id.home_log_close)
    Button homeLogClose;
    @BindView(R.id.jinb_tv_bi)
    TextView jinbTvBi;
    @BindView(R.id.jinb_tv_title)
    TextView jinbTvTitle;
    @BindView(R.id.jinb_btn)
    Button jinbBtn;
    private OnItemClickListener listener;

    public JinBDialog(Context context, String amount,String awardName) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.amount = amount;
        this.awardName = awardName;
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
        setContentView(R.layout.layout_dialog_jinb);
        ButterKnife.bind(this);

        // The last two characters are the fixed suffix, and the span enlarges everything before
        // them to 35dp. Example: amount "50" gives "+50金币", which has length 5, so characters 0 to
        // 3 ("+50") are enlarged.
        jinbTvBi.setText("+"+amount+"金币");
        SpannableString spannableString = new SpannableString(jinbTvBi.getText().toString());
        spannableString.setSpan(new AbsoluteSizeSpan(35,true),0,jinbTvBi.getText().length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        jinbTvBi.setText(spannableString);
        // The award name is placed inside a fixed sentence in the title view.
        jinbTvTitle.setText("恭喜你获得" + awardName +"奖励!");

    }

    @OnClick({R.id.jinb_btn, R.id.home_log_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jinb_btn:
                dismiss();
                // The dialog is dismissed before onConfirm runs, and a null listener skips the
                // callback.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.home_log_close:
                dismiss();
                break;

        }
    }

    /**
     * Callback for the confirm button, called after the dialog has been dismissed.
     */
    public interface OnItemClickListener {
        void onConfirm();
    }
}
