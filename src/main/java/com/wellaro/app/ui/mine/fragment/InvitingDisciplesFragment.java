/*
 * Fragment that loads a web page into webContent and offers a share action. initView reads the
 * stored token and user record from shared preferences. It Base64-encodes the token into the
 * page's query string and keeps the user's invitation code for sharing. The share button decodes a
 * bitmap and passes it to ShareUtils, together with text and a link built from the invitation
 * code. Back presses go to the web view's history first. Pause, resume and destroy are forwarded
 * to AgentWeb's lifecycle so that the web view follows the fragment.
 */
package com.wellaro.app.ui.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.just.agentweb.AgentWeb;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragment;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.utils.GsonUtils;
import com.wellaro.app.utils.ShareUtils;
import com.umeng.socialize.media.UMImage;

/**
 * des:邀请徒弟
 */
public class InvitingDisciplesFragment extends BaseFragment {
    @BindView(R.id.webContent)
    FrameLayout webContent;
    private AgentWeb agentWeb;
    private String token;
    private String encodedToken;
    /**
     * Set only when the stored user record parses to a non-null UserBean; otherwise it stays null.
     */
    private String invitationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inviting_disciples;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View v) {
        token = SPUtils.getInstance().getString("token");
        UserBean userBean = GsonUtils.fromJson(SPUtils.getInstance().getString("user_bean"), UserBean.class);
        if (null != userBean) {
            invitationCode = userBean.getInvitation();
        }
        //转码
        encodedToken = new String(EncodeUtils.base64Encode(token));
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://api.host.example/myInvite?token=" + encodedToken);
        // A wide viewport together with overview mode makes the page honour its viewport meta tag
        // and start zoomed out to fit the screen width.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.share_layout)
    public void onViewClicked(View view) {
        // The switch has a single case because share_layout is the only id that the binding wires
        // to this handler.
        switch (view.getId()) {
            case R.id.share_layout:
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cash_hb);
                UMImage image = new UMImage(attachedActivity, bitmap);
                ShareUtils.getInstance().shareWebWithImage(attachedActivity, "填写我的邀请码："+invitationCode+"，即刻就能领现金", image, "快来！注册就能领现金，我已领取30元，秒秒钟提现！", "https://api.host.example/mine/share?inviteCode="+invitationCode);
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // back() returns false when the web view has no history left to go back through; only then
        // is the host activity finished.
        if (!agentWeb.back()) {
            getActivity().finish();
        }
        // The superclass result is returned whether or not the web view handled the press.
        return super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
