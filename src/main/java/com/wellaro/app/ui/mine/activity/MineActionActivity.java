/*
 * Opens a web page whose title and link come from the launching intent's extras, under the keys
 * active_title and active_link. initView builds the web view only when extras are present. The two
 * settings calls, back handling, key handling and lifecycle forwarding all use agentWeb, so they
 * depend on it having been created there.
 */
package com.wellaro.app.ui.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;

/**
 * 活动页面
 */

public class MineActionActivity extends BaseActivity {

    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.webContent)
    FrameLayout webContent;

    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        // Shares the search-content layout with the other web screens for the title and container
        // ids.
        return R.layout.activity_search_content;
    }
    @Override
    protected void initInjector() {
    }
    @Override
    protected void initView() {
        // getExtras returns null when the intent carries no extras, and that case skips both the
        // title and the page load.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // A missing key yields null for the title or the URL, and either value is passed on as
            // is.
            String title = bundle.getString("active_title");
            String url = bundle.getString("active_link");
            titleTvc.setText(title);
            // Builds the web view in webContent and loads the URL taken from the extras.
            agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(webContent, new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()// 使用默认进度条
                    .createAgentWeb()// 使用AgentWeb的基础配置
                    .ready()
                    .go(url);// WebView 载入该url地址的页面并显示。
        }
        // These calls sit outside the bundle check, so they use agentWeb whether or not the block
        // above created it.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);// 使用 viewport 宽度
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    @OnClick({R.id.title_tvl_l})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tvl_l:
                // Steps back through web history and closes the activity only when no history is
                // left.
                if (!agentWeb.back()) {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view handles the back key first, for history navigation, and the default
        // handling runs only if it declines.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        // Pauses the page together with the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the page along with the activity.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Releases the web view on destroy.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
