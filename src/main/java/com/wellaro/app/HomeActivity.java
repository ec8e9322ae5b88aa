/*
 * Hosts the main tab screen: a radio group switches between tab fragments created once in
 * initView, with the news fragment added first and the others added or shown on demand by
 * switchFragment, which hides whichever fragment currentFragment points to. initView also requests
 * storage and phone-state permissions, stores the Android ID and, when the launching intent
 * carries a VersionBean whose numeric version exceeds the installed version code, shows an update
 * dialog. That dialog downloads the APK and installs it only after its package name and signatures
 * match this app. EventBus messages can switch tabs from elsewhere, and two back presses within
 * two seconds exit the app, with the first press loading an interstitial ad.
 */
package com.wellaro.app;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.hjq.toast.ToastUtils;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.StartNewsEvent;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.MineFragment;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.news.HomeDialog;
import com.wellaro.app.ui.news.HotNewsFragment;
import com.wellaro.app.ui.news.NewsFragment;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.ui.task.TaskFragment;
import com.wellaro.app.ui.video.VideoFragment;
import com.wellaro.app.utils.ChannelUtil;
import com.wellaro.app.utils.StatusBarUtilBase;
import com.wellaro.app.widget.MyAppUtils;
import com.wellaro.app.widget.StatusBarUtil;
import com.maning.updatelibrary.InstallUtils;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * Acts as its own tab-change listener and as the Permissions4M result listener, so
 * onCheckedChanged and the permission callbacks all run on this instance.
 */
@BindEventBus
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ListenerWrapper.PermissionRequestListener {

    @BindView(R.id.home_container)
    FrameLayout homeContainer;
    @BindView(R.id.radio_button_news)
    RadioButton radioButtonNews;

    @BindView(R.id.radio_button_video)
    RadioButton radioButtonVideo;

    @BindView(R.id.radio_button_task)
    RadioButton radioButtonTask;

    @BindView(R.id.radio_button_mine)
    RadioButton radioButtonMine;


    @BindView(R.id.radio_group_button)
    RadioGroup radioGroupButton;

    @BindView(R.id.button_welfare)
    ImageView buttonWelfare;


    private HomeDialog homeDialog;


    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Fragment currently visible in home_container; switchFragment hides it before showing
     * another, so addFragment must set it before any switch happens.
     */
    private Fragment currentFragment;

    /**
     * Each tab fragment is created once and kept; switching only hides and shows them, so their
     * views and state survive tab changes.
     */
    private NewsFragment newsFragment;
    private VideoFragment videoFragment;
    private TaskFragment taskFragment;
    private MineFragment mineFragment;
    private HotNewsFragment hotNewsFragment;

    /**
     * Update info passed in the launch intent under "version_bean"; stays null when the intent has
     * no extras.
     */
    private VersionBean versionBean;


    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as a first press.
     */
    private long lastBackPressTime = 0;
    /**
     * Interstitial ad built in initPage and reused; adPosId records the position id it was built
     * for.
     */
    private InterstitialAD interstitialAD;

    private String adPosId;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    /**
     * Kept in a field so the download and install callbacks can dismiss the dialog later.
     */
    private Dialog updateDialog;
    private String token;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

        radioGroupButton.setOnCheckedChangeListener(this);


        newsFragment = NewsFragment.newInstance();
        videoFragment = VideoFragment.newInstance();
        taskFragment = TaskFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        hotNewsFragment = HotNewsFragment.newInstance();
        // Extras may be absent, in which case versionBean stays null and initPage skips the update
        // check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            versionBean = (VersionBean) extras.getSerializable("version_bean");

        }
        // initPage must run before the first tab is checked: it adds the news fragment and sets
        // currentFragment, which switchFragment needs.
        initPage();

        // Requests three permissions with codes 101, 102 and 103 in the same order; results come
        // back through onRequestPermissionsResult to permissionGranted or permissionDenied.
        Permissions4M
                .get(this)
                .requestForce(true)
                .requestPermissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE")
                .requestCodes(101, 102, 103)
                .requestListener(this)
                .request();


        homeDialog = new HomeDialog(this);
        // Checking the first radio child below fires onCheckedChanged, which sets the status bar
        // mode; its switchFragment call does nothing because news is already currentFragment.
        homeDialog.setCanceledOnTouchOutside(false);
        ((RadioButton) radioGroupButton.getChildAt(0)).setChecked(true);


        LogUtils.d("对应的渠道号=======" + ChannelUtil.getMetaData(this, "UMENG_CHANNEL"));

        // The Android ID is saved under "device_id" in the default SPUtils store on every start.
        String androidID = DeviceUtils.getAndroidID();

        SPUtils.getInstance().put("device_id",androidID);
    }


    /**
     * Delivered on the main thread, so the fragment transactions and radio changes here run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StartNewsEvent event) {
        if (event != null) {

            Log.d("TAG", "切换页面：【" + event.getMessage() + "】");

            // Each message string selects one tab and any other string is ignored; for task and
            // video the fragment is switched first, so the listener fired by setChecked finds it
            // current and only updates the status bar.
            if (event.getMessage().equals("跳转新闻")) {
                ((RadioButton) radioGroupButton.getChildAt(0)).setChecked(true);

                switchFragment(newsFragment);

            } else if (event.getMessage().equals("跳转任务")) {
                switchFragment(taskFragment);
                radioButtonTask.setChecked(true);

            } else if (event.getMessage().equals("跳转视频")) {
                switchFragment(videoFragment);
                radioButtonVideo.setChecked(true);

            }
        }
    }


    @OnClick(R.id.button_welfare)
    public void onViewClicked() {

        //判断是否登录
        token = SPUtils.getInstance().getString("token");

        // A missing or empty token is treated as logged out and opens the login screen instead of
        // the invite screen.
        if (StringUtils.isEmpty(token)) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(InviteFriendsActivity.class);
        }
    }


    public void initPage() {

        StatusBarUtilBase.setDefaultStatusBar(this);

        // Adds news as the first fragment without hiding anything, making it currentFragment.
        addFragment(newsFragment);
        // The update dialog is considered only when a VersionBean arrived and its toString is
        // non-empty; showUpdateDialog then compares version codes itself.
        if (versionBean != null) {
            if (!StringUtils.isEmpty(versionBean.toString())) {
                showUpdateDialog(versionBean);
            }
        }

        // Creates the interstitial ad ahead of time; it is loaded and shown only on a first back
        // press.
        getInterstitialAD();


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to Permissions4M, which dispatches to permissionGranted or
        // permissionDenied by request code.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void permissionGranted(int requestCode) {
        // Codes follow the order used in initView: 101 write storage, 102 read storage, 103 phone
        // state. Results are only logged.
        switch (requestCode) {
            case 101:
                Log.e("Permission", "写权限申请成功.");
                break;
            case 102:
                Log.e("Permission", "读权限申请成功.");
                break;
            case 103:
                Log.e("Permission", "获取手机状态申请成功.");
                break;
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        switch (requestCode) {
            case 101:
                Log.e("Permission", "写权限申请失败..");
                break;
            case 102:
                Log.e("Permission", "读写权限申请失败..");
                break;
            case 103:
                Log.e("Permission", "获取手机状态申请失败..");
                break;
        }
    }

    @Override
    public void permissionRationale(int requestCode) {
    }


    /**
     * 首次添加 fragment 时使用 addFragment；
     * 之后切换 Fragment 时使用 switchFragment。
     */
    public void addFragment(Fragment fragment) {
        // commitAllowingStateLoss lets a call after the activity saved its state go through
        // without throwing, at the cost of the change possibly being lost on restore.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.home_container, fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void switchFragment(Fragment fragment) {
        // The reference check makes a switch to the current fragment a no-op, which matters when
        // the tab listener and onMessage both call this for the same fragment.
        if (currentFragment != fragment) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // A fragment not yet attached is added on first use; later it is only shown, so its
            // state is kept.
            if (!fragment.isAdded()) {
                fragmentTransaction
                        .hide(currentFragment)
                        .add(R.id.home_container, fragment)
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction
                        .hide(currentFragment)
                        .show(fragment)
                        .commitAllowingStateLoss();
            }
            // Updated after the commit so the next switch hides this fragment.
            currentFragment = fragment;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Every tab except mine sets the dark status bar flag to true; mine sets it to false.
        switch (checkedId) {
            case R.id.radio_button_news://新闻页面
                StatusBarUtil.setStatusBarDarkMode(this, true);
                switchFragment(newsFragment);


                break;
            case R.id.radio_button_video://视频页面
                StatusBarUtil.setStatusBarDarkMode(this, true);
                switchFragment(videoFragment);


                break;


            case R.id.radio_button_task://任务
                token = SPUtils.getInstance().getString("token");

                StatusBarUtil.setStatusBarDarkMode(this, true);
                switchFragment(taskFragment);


                break;

            case R.id.radio_button_mine://我的
                StatusBarUtil.setStatusBarDarkMode(this, false);
                switchFragment(mineFragment);
                break;


            default:
                break;
        }

    }


    /**
     * Returns the cached ad when one exists and was built for the same position id; otherwise
     * destroys any old ad and builds a new one, so at most one instance is held.
     */
    private InterstitialAD getInterstitialAD() {
        if (this.interstitialAD != null && adPosId.equals("YOUR_INTERSTITIAL_POS_ID")) {
            return this.interstitialAD;
        }
        this.adPosId = "YOUR_INTERSTITIAL_POS_ID";
        if (this.interstitialAD != null) {
            this.interstitialAD.closePopupWindow();
            this.interstitialAD.destroy();
            this.interstitialAD = null;
        }
        if (this.interstitialAD == null) {
            this.interstitialAD = new InterstitialAD(this, "YOUR_GDT_APP_ID", adPosId);
        }

        return this.interstitialAD;
    }


    private void loadInterstitialAd() {
        // The listener is set before loadAD so the result reaches it; a received ad is shown at
        // once and a failure is only logged.
        getInterstitialAD().setADListener(new AbstractInterstitialADListener() {


            @Override
            public void onNoAD(AdError error) {
                LogUtils.d(error.getErrorMsg());

            }

            @Override
            public void onADReceive() {
                LogUtils.d("onADReceive");
                interstitialAD.show();
            }

        });
        // The field is non-null here because getInterstitialAD has just returned or assigned it.
        this.interstitialAD.loadAD();
    }


    /**
     * Called just before exit; only the popup is closed.
     */
    private void closeInterstitialAd() {
        if (this.interstitialAD != null) {
            interstitialAD.closePopupWindow();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Only the back key's down action is handled here and every other key goes to the
        // superclass; returning true consumes the back press, so it never finishes the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms after one at 9000 ms falls within 2000 ms and exits; at
            // 12000 ms it would show the toast again and restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(getResources().getString(R.string.app_exit));
                loadInterstitialAd();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                closeInterstitialAd();
                AppUtils.exitApp();
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }


    private void showUpdateDialog(final VersionBean version) {
        if (version != null) {

            // A version string that is not an integer leaves serverCode at 0, which is not above
            // any positive installed version code, so no dialog appears.
            int serverCode = 0;
            try {
                serverCode = Integer.parseInt(version.getVersion());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            final int installedCode = AppUtils.getAppVersionCode();
            LogUtils.d("serviceCode:" + serverCode);
            LogUtils.d("mCode:" + installedCode);

            // Example: server version "12" with installed code 10 shows the dialog; "10" or "9"
            // does not.
            if (serverCode > installedCode) {
                updateDialog = new Dialog(this, R.style.UpdateDialog);
                updateDialog.setContentView(R.layout.update_dialog);

                TextView tv_title = updateDialog.findViewById(R.id.update_text_title);
                final NumberProgressBar progressBar = updateDialog.findViewById(R.id.update_progressBar);//进度条
                final LinearLayout layoutUpdate = updateDialog.findViewById(R.id.update_ll);//更新正文

                tv_title.setText("是否升级到最新版本？");
                TextView tv_content = updateDialog.findViewById(R.id.update_text_content);
                tv_content.setText(MyAppUtils.formatContent(version.getContent()));

                Button btn_up = updateDialog.findViewById(R.id.update_btn_up);
                Button btn_close = updateDialog.findViewById(R.id.update_btn_close);

                // Upgrade hides the release notes, shows the progress bar and starts the download
                // inside the same dialog.
                btn_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutUpdate.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadApk(progressBar, version.getUrl());
                    }
                });

                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When is_force is "1", closing exits the app so the old version cannot be
                        // kept in use; any other value just dismisses the dialog.
                        if (version.getIs_force().equals("1")) {
                            AppUtils.exitApp();
                        } else {
                            updateDialog.dismiss();
                        }
                    }
                });

                updateDialog.show();
            }
        }
    }

    public void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

    }

    private void downloadApk(final NumberProgressBar progressBar, String downloadUrl) {

        // The download is saved under a fixed file name, and the callbacks drive the progress bar
        // passed in from the dialog.
        InstallUtils installUtils = new InstallUtils(this, downloadUrl, "CalendarWeatherBao.apk", new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {
                progressBar.setProgress(0);
            }

            @Override
            public void onComplete(final String path) {
                // The downloaded file must pass isSignedLikeThisApp before install; otherwise a
                // toast is shown and the dialog closes without installing.
                if (!isSignedLikeThisApp(path)) {
                    ToastUtils.show("安装失败,请重新下载");
                    LogUtils.d("安装包签名校验失败");
                    dismissUpdateDialog();
                    return;
                }
                // Install goes through the file provider authority built from the package name
                // plus ".fileProvider", which has to match the provider declared for this app.
                InstallUtils.installAPK(HomeActivity.this, path, getPackageName() + ".fileProvider", new InstallUtils.InstallCallBack() {

                    @Override
                    public void onSuccess() {
                        LogUtils.d("正在安装程序");

                        dismissUpdateDialog();

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("安装失败,请重新下载");
                        LogUtils.d("安装失败" + e.toString());
                        dismissUpdateDialog();
                    }
                });
                // The bar is set to 100 right after the install is started, whatever its outcome.
                progressBar.setProgress(100);
            }

            @Override
            public void onLoading(long total, long current) {

                LogUtils.d("total:" + total);
                LogUtils.d("current:" + current);
                // Example: 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25;
                // multiplying before dividing keeps the percentage exact, and long arithmetic
                // avoids overflow before the int cast.
                progressBar.setProgress((int) (current * 100 / total));

            }

            @Override
            public void onFail(Exception e) {

                // A failed download only closes the dialog; no message is shown.
                dismissUpdateDialog();

            }
        });
        installUtils.downloadAPK();
    }

    /**
     * Returns true only when the archive at apkPath can be parsed, declares this app's package
     * name, carries at least one signature, and its signature array equals the installed app's.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the Signature objects pairwise, so both count and order must
            // match.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the installed package counts as a mismatch.
            return false;
        }
    }


}
