/*
 * A reward dialog built from a sign-in result. The constructor stores the message bean and sizes
 * the window to wrap its content with no decor padding. onCreate inflates the layout, binds the
 * views and writes a sentence holding the money and the consecutive-day count. It then recolours
 * and enlarges just those two numbers with spans. The close button dismisses the dialog through
 * onViewClicked.
 */
package com.wellaro.app.ui.task;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaro.app.R;
import com.wellaro.app.ui.task.bean.TaskQianBean;

public class QianDialog extends Dialog {

    @BindView(R.id.home_log_close)
    Button homeLogClose;
    @BindView(R.id.task_qian_name)
    TextView taskQianName;
    @BindView(R.id.task_qian_btn)
    Button taskQianBtn;
    private Context context;
    private TaskQianBean.MessageBean messageBean;

    public QianDialog( Context context, TaskQianBean.MessageBean messageBean) {
        // R.style.MyDialog supplies the dialog theme.
        super(context, R.style.MyDialog);
        this.context = context;
        this.messageBean = messageBean;
        // The window exists before setContentView, so the wrap-content size and zero padding are
        // already set when onCreate fills it.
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
        setContentView(R.layout.qian_dialog_home);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content just inflated.
        ButterKnife.bind(this);
        taskQianName.setText("恭喜获得"+messageBean.getMoney()+"，已连续签到"+messageBean.getDay());
        // The spans are laid over a copy of the plain text, and the spanned copy replaces it
        // below.
        SpannableString spannableString=new SpannableString(taskQianName.getText().toString());
        // The offsets count characters of the text set above. For money "0.5" and day "12", the
        // length is 4+3+6+2=15. The first span then covers 4..7 ("0.5") and the second covers
        // 13..15 ("12"); both follow the lengths of the money and day texts.
        int dayStart = taskQianName.getText().length() - String.valueOf(messageBean.getDay()).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6525")), 4, dayStart - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6525")), dayStart,taskQianName.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true argument makes 20 a dip size, so the enlarged numbers scale with screen
        // density.
        spannableString.setSpan(new AbsoluteSizeSpan(20,true), 4, dayStart - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20,true), dayStart,taskQianName.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        taskQianName.setText(spannableString);
    }

    /**
     * QianDialog_ViewBinding routes clicks from both buttons into this one handler, which tells
     * them apart by view id.
     */
    @OnClick({R.id.home_log_close, R.id.task_qian_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_log_close:
                dismiss();
                break;
            case R.id.task_qian_btn:
                //点击确认按钮
                break;
        }
    }
}
