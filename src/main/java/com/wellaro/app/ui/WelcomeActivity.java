/*
 * Starts the app. It saves the device id, starts a countdown and asks the presenter for the
 * version. showVersion, the skip tap and the timer's onFinish all lead to goHome, which opens
 * HomeActivity and finishes. The versionBean field carries the reply, if one came, into the
 * intent.
 */
package com.wellaro.app.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.HomeContract;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.ui.person.HomePresenter;
import com.wellaro.app.widget.MyCountDownTimer;

/**
 * Launcher. It checks the app version and opens HomeActivity with the reply as "version_bean".
 * The 3 s countdown on splash_tv is the limit for that check, as a failed check never calls back;
 * tapping layout_splash_tv skips it.
 */
public class WelcomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.splash_image)
    ImageView splashImage;
    @BindView(R.id.splash_tv)
    TextView splashTv;
    @BindView(R.id.layout_splash_tv)
    LinearLayout layoutSplashTv;

    private MyCountDownTimer countDownTimer;
    private VersionBean versionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Stored here as well, so screens opened before HomeActivity find the device id.
        String deviceId = DeviceUtils.getAndroidID();
        // Stored under "device_id" in the default SPUtils file.
        SPUtils.getInstance().put("device_id", deviceId);
        // 3000 ms in total with a tick every 1000 ms; splashTv is handed to the timer, and
        // onFinish forces the exit when no reply has arrived.
        countDownTimer = new MyCountDownTimer(3000, 1000, splashTv) {
            @Override
            public void onFinish() {
                goHome();
            }
        };
        countDownTimer.start();
        // The check is started after the timer, so a reply slower than 3 s reaches an activity
        // that is already finishing and is ignored by goHome.
        mPresenter.checkVersion(deviceId);
    }

    @Override
    public void showVersion(VersionBean versionBean) {
        // Stored before goHome, so the extra it builds carries this reply.
        this.versionBean = versionBean;
        goHome();
    }

    @OnClick(R.id.layout_splash_tv)
    public void onViewClicked() {
        goHome();
    }

    /**
     * Runs once: the first of reply, skip and countdown end finishes this screen.
     */
    private void goHome() {
        // isFinishing() turns true after finish(). A second trigger, such as the timer ending
        // after a skip tap, therefore returns here instead of opening HomeActivity twice.
        if (isFinishing()) {
            return;
        }
        // Stops the countdown, so onFinish does not fire again after a reply or tap.
        countDownTimer.cancel();
        Intent intent = new Intent(this, HomeActivity.class);
        // Null when the timer or the skip won before the reply, so HomeActivity gets a null extra
        // then.
        intent.putExtra("version_bean", versionBean);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also cancels when the screen is destroyed without goHome, so onFinish cannot run on a
        // destroyed activity.
        countDownTimer.cancel();
    }
}
