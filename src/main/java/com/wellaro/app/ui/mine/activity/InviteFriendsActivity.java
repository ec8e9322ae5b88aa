/*
 * Shows the invite page in an embedded web view and lets the user share an invite link that
 * carries their invitation code. initView reads the stored token and device id, starts the
 * presenter's user-info request behind a loading dialog, and loads the page with the
 * Base64-encoded token as a query parameter. The presenter answers through showUserInfo, emptyData
 * or showFaild, and each of these dismisses the dialog. Only showUserInfo fills invitationCode,
 * which the share button puts into both the message text and the share link.
 */
package com.wellaro.app.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.just.agentweb.AgentWeb;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.UserInfoContract;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.ui.person.UserInfoPresenter;
import com.wellaro.app.utils.ShareUtils;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.umeng.socialize.media.UMImage;

/**
 * 邀请好友
 */

public class InviteFriendsActivity extends BaseActivity<UserInfoPresenter> implements
        UserInfoContract.View {

    /**
     * Session token from shared preferences: it is sent unchanged to the presenter and
     * Base64-encoded for the page URL.
     */
    private String token;
    private String encodedToken;
    private String deviceId;
    /**
     * Stays null until showUserInfo receives a non-null bean. If share is tapped before that,
     * string concatenation writes the literal text null into the message and the link.
     */
    private String invitationCode;
    @BindView(R.id.title_tvc)
    TextView  titleTvc;
    @BindView(R.id.webContent)
    FrameLayout webContent;
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @Override
    protected void initView() {
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        // base64Encode returns bytes, and they are turned back into a String here so they can be
        // appended to the URL. Base64 output is ASCII, so the platform charset does not change the
        // text.
        encodedToken = new String(EncodeUtils.base64Encode(token));
        titleTvc.setText("邀请好友");
        // The dialog is shown before the request starts because every presenter callback below
        // dismisses it.
        ViewLoading.show(this);
        mPresenter.loadUserInfo(token,deviceId);

        // 不在日志中输出 token
        LogUtils.d("邀请好友链接++++++https://api.app.example/myInvite");

        // Builds the web view inside webContent, sized to fill it, with the library's default
        // progress indicator, and loads the invite page immediately.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webContent, new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()// 使用AgentWeb的基础配置
                .ready()
                .go("https://api.app.example/myInvite?token="+encodedToken);// WebView 载入该url地址的页面并显示。

        // Both settings are applied after go(), so they rely on the web view picking them up when
        // it lays out the page.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);// 使用 viewport 宽度
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }
    @OnClick({R.id.title_tvl_l, R.id.share_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tvl_l:
                // back() navigates within the web history when it can and returns true. The
                // activity closes only when there is no page to return to.
                if (!agentWeb.back()) {
                    finish();
                }
                break;
            case R.id.share_layout:
                // The share image is decoded from resources on every tap rather than being cached.
                Bitmap bm = BitmapFactory.decodeResource(getResources(),R.mipmap.cash_hb);
                UMImage image = new UMImage(this,bm);
                //填写我的邀请码：xxxxx，即刻就能领现金
                ShareUtils.getInstance().shareWebWithImage(this, "填写我的邀请码："+invitationCode+"，即刻就能领现金", image
                        , "快来！注册就能领现金，我已领取30元，秒秒钟提现！", "https://api.app.example/mine/share?inviteCode="+invitationCode);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes to the web view first, so it steps back through page history
        // before the activity handles it.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        // Forwards pause to the web view so page timers and media stop along with the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view before the activity's own destroy runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
    @Override
    public void showUserInfo(UserBean data) {
        // Dismisses the loading dialog even when data is null. In that case invitationCode keeps
        // its previous value.
        ViewLoading.dismiss(this);
        if (data != null) {
            invitationCode = data.getInvitation();
        }
    }

    @Override
    public void showNavigation(UserNavigationBean data) {

    }
    @Override
    public void emptyData() {
        // Runs the base class's empty-data handling, then closes the dialog that initView opened.
        super.emptyData();
        ViewLoading.dismiss(this);
    }

    @Override
    public void showFaild() {
        // Runs the base failure handling and closes the dialog, leaving invitationCode unset.
        super.showFaild();
        ViewLoading.dismiss(this);
    }
}
