/*
 * Inflates the welcome layout and receives its presenter by injection. Its view setup and version
 * callback are empty, so a version reply delivered here is dropped.
 */
package com.wellaro.app.ui;

import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.HomeContract;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.ui.person.HomePresenter;

/**
 * Splash-ad screen. It is injected with HomePresenter like WelcomeActivity and shows the welcome
 * layout; nothing starts it.
 */
public class SplashADActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through SplashADActivity_MembersInjector before initView can use it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void showVersion(VersionBean versionBean) {
    }
}
