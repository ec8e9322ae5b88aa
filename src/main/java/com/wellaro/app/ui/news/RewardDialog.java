/*
 * A dialog built on R.layout.reward_dialog. The constructor sets the window to wrap its content
 * with no decor padding, onCreate inflates the layout and binds its views, and a click on the
 * close button dismisses it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaro.app.R;

public class RewardDialog extends Dialog {
    private Context context;

    @BindView(R.id.home_log_close)
    Button homeLogClose;
    @BindView(R.id.reward_dialog_title)
    TextView rewardDialogTitle;
    @BindView(R.id.reward_dialog_img_title)
    TextView rewardDialogImgTitle;
    @BindView(R.id.reward_dialog_img1)
    ImageView rewardDialogImg1;
    @BindView(R.id.reward_dialog_img2)
    ImageView rewardDialogImg2;
    @BindView(R.id.reward_dialog_img3)
    ImageView rewardDialogImg3;
    @BindView(R.id.reward_dialog_img_layout)
    LinearLayout rewardDialogImgLayout;
    @BindView(R.id.reward_dialog_imgg_title)
    TextView rewardDialogImggTitle;
    @BindView(R.id.reward_dialog_imgg1)
    ImageView rewardDialogImgg1;
    @BindView(R.id.reward_dialog_imgg2)
    ImageView rewardDialogImgg2;
    @BindView(R.id.reward_dialog_imgg3)
    ImageView rewardDialogImgg3;
    @BindView(R.id.reward_dialog_imgg_layout)
    LinearLayout rewardDialogImggLayout;
    @BindView(R.id.reward_dialog_btn)
    Button rewardDialogBtn;

    public RewardDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The Dialog constructor has already created the window, so it can be adjusted here,
        // before show is called.
        Window window = this.getWindow();
        // Zero decor padding together with WRAP_CONTENT width and height makes the window take the
        // size of the inflated layout with no inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_dialog);
        // Binding must follow setContentView, because the views it looks up live in that layout;
        // the bound fields stay null until show triggers onCreate.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.home_log_close, R.id.reward_dialog_img_layout, R.id.reward_dialog_imgg_layout, R.id.reward_dialog_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close button dismisses the dialog.
            case R.id.home_log_close:
                this.dismiss();
                break;
            case R.id.reward_dialog_img_layout:
                break;
            case R.id.reward_dialog_imgg_layout:
                break;
            case R.id.reward_dialog_btn:
                break;
        }

    }
}
