/*
 * Settings screen that shows the signed-in user's avatar, nickname and sex, and lets the user
 * change each of them, view and clear the local cache size, and log out. initView reads the
 * session token and device id from shared preferences once, and every presenter call reuses them.
 * Each edit shows a loading view and calls the injected presenter; showUpdateSuccess, showFaild or
 * emptyData then hides that view. Avatar changes go through a picker dialog that opens the camera
 * or the gallery under request code 188, and onActivityResult previews and uploads the chosen
 * image. Logout clears stored profile keys, revokes the WeChat authorization and moves to the
 * login screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dasu.fresco.DFresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.ChangeUserInfoContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.person.ChangeUserInfoPresenter;
import com.wellaro.app.utils.DataCleanUtil;
import com.wellaro.app.utils.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pedaily.yc.ycdialoglib.dialog.CustomSelectDialog;
import com.pedaily.yc.ycdialoglib.dialogFragment.CustomDialogFragment;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The type argument ties this screen to ChangeUserInfoPresenter, which initInjector fills. As a
 * PermissionRequestListener it receives the outcome of the camera permission request made in
 * initView.
 */
public class SettingActivity extends BaseActivity<ChangeUserInfoPresenter> implements ListenerWrapper.PermissionRequestListener,
        ChangeUserInfoContract.View {
    @BindView(R.id.setting_hc)
    TextView settingHc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.setting_tx_img)
    SimpleDraweeView settingTxImg;
    @BindView(R.id.setting_name)
    TextView settingName;
    @BindView(R.id.setting_sex)
    TextView settingSex;
    @BindView(R.id.setting_phone)
    TextView settingPhone;
    /**
     * Nickname dialog, kept in a field so the button listeners created in showNameDialog can
     * dismiss it. showNameDialog replaces it on every call.
     */
    private Dialog dialog;
    /**
     * The most recent select dialog, shared by the avatar and sex pickers. The sex listener and
     * onActivityResult dismiss it through this field, so opening a newer picker replaces the
     * reference to an older one.
     */
    private CustomSelectDialog selectDialog;
    /**
     * Read once in initView and sent with every presenter call. A value changed elsewhere after
     * this screen opens is not seen until the activity is recreated.
     */
    private String token;
    private String deviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; every edit path and the logout path use
        // it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so returning from another screen shows the current size. If
        // the size calculation throws, the exception is printed and the label keeps its previous
        // text.
        try {
            String cacheSize = DataCleanUtil.getTotalCacheSize(this);
            LogUtils.d("缓存大小ssss" + cacheSize);
            settingHc.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        titleTvc.setText("系统设置");
        initToolBar(toolbar);
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        // Asks for the camera permission under request code 100 as soon as the screen opens,
        // before any avatar choice. The outcome only reaches the three listener methods below,
        // which just log it.
        Permissions4M.get(this).requestForce(true).requestPermissions("android.permission.CAMERA").requestCodes(100)
                .requestListener(this).request();

        // The profile arrives in the intent extras under the key user_bean. With no extras, the
        // avatar, name and sex views keep their layout defaults.
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            UserBean userBean = (UserBean) bundleExtra.getSerializable("user_bean");
            ImageLoader.getInstance().displayRoundedImage(this, userBean.getImg(), settingTxImg);
            settingName.setText(userBean.getUsername());
            // Sex codes: 0 shows the unset label, 1 male and 2 female. Any other value leaves the
            // text unchanged. showSexDialog sends the same codes 1 and 2.
            int sex = userBean.getSex();
            if (sex == 0) {
                settingSex.setText("未设置");
            } else if (sex == 1) {
                settingSex.setText("男");
            } else if (sex == 2) {
                settingSex.setText("女");
            }
        }
    }

    @OnClick({R.id.title_tvl_l, R.id.setting_autor_layout, R.id.setting_name_layout, R.id.setting_sex_layout,
            R.id.setting_phone_layout, R.id.setting_hc_layout, R.id.setting_fk_layout, R.id.setting_about_layout,
            R.id.setting_back_btn})
    public void onViewClicked(View view) {
        // Each case matches a view id listed in the click annotation, so a new clickable row needs
        // both an id in that list and a case here.
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.setting_name_layout://昵称
                showNameDialog();
                break;
            case R.id.setting_autor_layout://头像
                showAvatarPicker();
                break;
            case R.id.setting_sex_layout://性别
                showSexDialog();
                break;
            case R.id.setting_phone_layout://手机号
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.setting_about_layout://关于
                ActivityUtils.startActivity(MineAboutActivity.class);
                break;
            case R.id.setting_hc_layout://清除缓存
                // Clearing needs confirmation, and only the OK listener deletes the cache.
                // Afterwards the label is set to 0M directly instead of being recomputed; onResume
                // recomputes it the next time the screen returns.
                CustomDialogFragment.create(getSupportFragmentManager()).setTitle("提示:").setContent("点击确定，流畅百分百").setDimAmount(0.2f).setTag("dialog").setCancelContent("取消").setOkContent("确定")
                        .setCancelOutside(true).setCancelListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        CustomDialogFragment.dismissDialogFragment();
                    }
                }).setOkListener(new View.OnClickListener() {//确定清除
                    @Override
                    public void onClick(View v) {
                        DataCleanUtil.clearAllCache(SettingActivity.this);
                        ToastUtils.show("缓存清理成功，手机更流畅哟~");
                        settingHc.setText("0M");
                        CustomDialogFragment.dismissDialogFragment();
                    }
                }).show();
                break;
            case R.id.setting_back_btn://退出登录
                // Logout is confirmed first. OK shows the loading view and sends the request, and
                // the local cleanup only runs when showLogoutSuccess is called back.
                CustomDialogFragment.create(getSupportFragmentManager()).setTitle("提示:").setContent("确定退出登录吗?").setDimAmount(0.2f).setTag("dialog").setCancelContent("取消").setOkContent("确定")
                        .setCancelOutside(true).setCancelListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        CustomDialogFragment.dismissDialogFragment();
                    }
                }).setOkListener(new View.OnClickListener() {//确定退出登陆
                    @Override
                    public void onClick(View v) {
                        ViewLoading.show(SettingActivity.this);
                        mPresenter.logout(token, deviceId);
                        // The dialog closes as soon as the request is sent, not when it finishes;
                        // the loading view stays until a callback hides it.
                        CustomDialogFragment.dismissDialogFragment();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        Log.e("LHC", "照相机权限申请成功.");
    }

    @Override
    public void permissionDenied(int requestCode) {
        Log.e("LHC", "照相机权限申请失败..");
    }

    @Override
    public void permissionRationale(int requestCode) {

    }

    /**
     * Builds a fresh dialog on each call and stores it in the dialog field. The confirm button
     * needs at least one character, and it updates the label before the server answers.
     */
    private void showNameDialog() {
        dialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_setting_name, null);
        EditText nameEditText = dialogView.findViewById(R.id.dialog_name_et);
        TextView dialogNameNo = dialogView.findViewById(R.id.name_dialog_no);
        TextView dialogNameOk = dialogView.findViewById(R.id.name_dialog_ok);
        dialog.setContentView(dialogView);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);//不能触摸外面
        //取消
        dialogNameNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        dialogNameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check counts untrimmed characters. Input of three spaces has length 3 and
                // passes: the label shows it as typed, while the presenter receives the trimmed
                // text, here an empty string.
                if (nameEditText.length() > 0) {
                    settingName.setText(nameEditText.getText());
                    dialog.dismiss();
                    ViewLoading.show(SettingActivity.this);
                    mPresenter.updateNickname(token, nameEditText.getText().toString().trim(), deviceId);
                } else {
                    ToastUtils.show("请输入您的昵称");
                }
            }
        });
    }

    /**
     * Position 0, the first entry, opens the camera and position 1 opens the album. Both end in
     * onActivityResult under code 188.
     */
    private void showAvatarPicker() {
        List<String> stringList = new ArrayList<>();
        stringList.add("拍照");
        stringList.add("相册");
        showSelectDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {
                    openCamera();
                } else if (position == 1) {
                    openGallery();
                }
            }
        }, stringList);
    }

    private CustomSelectDialog showSelectDialog(CustomSelectDialog.SelectDialogListener listener,
                                                List<String> names) {
        // A new dialog is created on each call and stored in selectDialog before it is shown. The
        // sex listener and onActivityResult dismiss it through that field.
        selectDialog = new CustomSelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        selectDialog.setItemColor(getResources().getColor(R.color.task_btn_right), getResources().getColor(R.color.task_btn_right));

        // While the activity is finishing the dialog is not shown, but it is still stored and
        // returned.
        if (!this.isFinishing()) {
            selectDialog.show();
        }

        return selectDialog;
    }

    private void showSexDialog() {
        List<String> stringList = new ArrayList<>();
        stringList.add("男");
        stringList.add("女");
        // Unlike the name dialog, the label and the presenter call come before the loading view
        // appears. pos 0 sends code 1 and pos 1 sends code 2, matching the display codes in
        // initView.
        showSelectDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
                if (pos == 0) {
                    settingSex.setText("男");
                    mPresenter.updateSex(token, "1", deviceId);
                } else if (pos == 1) {
                    settingSex.setText("女");
                    mPresenter.updateSex(token, "2", deviceId);
                }
                //取消框
                selectDialog.dismiss();
                ViewLoading.show(SettingActivity.this);
            }
        }, stringList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the avatar as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that both openGallery and openCamera pass to forResult.
                case 188:
                    if (selectDialog != null) {
                        // The avatar select dialog may still be open behind the picker, so it is
                        // closed here.
                        selectDialog.dismiss();
                    }
                    // Both pickers allow at most one item, so only index 0 is read. The compressed
                    // path drives both the circular preview and the upload.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    //显示图片
                    DFresco.source(new File(selectedMedia.get(0).getCompressPath())).enterImageConfig().asCircle()
                            .placeholder(R.mipmap.logo).finishImageConfig().intoTarget(settingTxImg);
                    ViewLoading.show(this);
                    mPresenter.uploadAvatar(token, selectedMedia.get(0).getCompressPath(), deviceId);
                    break;
            }
        }
    }

    /**
     * Holds the latest picker result; each successful result in onActivityResult replaces it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    // 进入相册
    public void openGallery() {
        // Picks one image, cropped to a 1:1 square and compressed. The result returns to
        // onActivityResult under 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                //自定义拍照保存路径
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(1)
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏裁剪底部控制栏
                .isGif(true)//是否显示gif图片
                .freeStyleCropEnabled(true)// 是否开启可拖动裁剪框(固定)
                .circleDimmedLayer(false)
                .selectionMedia(null)// 图片选中集合
                .previewEggs(true)//预览图片时是否增强左右滑动体验
                .cropCompressQuality(4)// 裁剪压缩质量
                .forResult(188);//请求码
    }

    //打开照相机
    public void openCamera() {
        // Uses the same crop ratio, compression and request code as openGallery, so both share one
        // result path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .previewImage(true)// 是否可预览图片
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(1)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(true)//是否显示gif图片
                .freeStyleCropEnabled(true)// 是否开启可拖动裁剪框(固定)
                .selectionMedia(null)// 图片选中集合
                .previewEggs(false)//预览图片时是否增强左右滑动体验
                .forResult(188);
    }

    @Override
    public void showUpdateSuccess() {
        // Shared success callback for nickname, sex and avatar updates. It only gives feedback and
        // hides the loading view, because the labels were set before the request.
        ToastUtils.show("修改成功");
        ViewLoading.dismiss(this);
    }

    @Override
    public void showLogoutSuccess() {
        ToastUtils.show("退出成功");
        ViewLoading.dismiss(this);
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("user_name", "");
        SPUtils.getInstance().put("user_img", "");
        SPUtils.getInstance().put("wx_name", "");
        UMShareAPI.get(this).deleteOauth(SettingActivity.this, SHARE_MEDIA.WEIXIN, null);
        finish();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void showFaild() {
        // Failure and empty responses run the base handling first, then hide the loading view that
        // the edit or logout path showed.
        super.showFaild();
        ViewLoading.dismiss(this);
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
    }
}
