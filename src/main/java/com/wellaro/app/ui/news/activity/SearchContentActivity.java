/*
 * Shows web search results for a term passed in the launching intent, inside an AgentWeb view
 * placed in the webContent frame. The title's back view and the hardware keys step back through
 * the page history before closing the screen. Pause, resume and destroy are passed on to the web
 * view so it follows the activity's lifecycle.
 */
package com.wellaro.app.ui.news.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWeb;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;

public class SearchContentActivity extends BaseActivity {
    @BindView(R.id.title_tvc)
    TextView titleTvc;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_content;
    }

    @BindView(R.id.webContent)
    FrameLayout webContent;
    private AgentWeb agentWeb;
    private String searchContent;

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            searchContent = bundle.getString("search_content");
        }
        // Uri.encode keeps the term inside the single query parameter, for example "a b" becomes
        // "a%20b".
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContent,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webClient)
                .createAgentWeb()
                .ready()
                .go("https://www.sogou.com/web?query=" + Uri.encode(searchContent));
        // Wide viewport plus overview mode lets a page use its own width and start zoomed out to
        // fit the screen.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Field initializers run before initView, so this client already exists when it is passed to
     * the builder. It only logs each finished URL.
     */
    private WebViewClient webClient = new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.d("请求链接====" + url);
        }
    };

    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        // back() returns false when there is no earlier page, and only then does the activity
        // close.
        if(!agentWeb.back())finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the web view consumes, such as back while history remains, stops here, and others
        // get default handling.
        if(agentWeb.handleKeyEvent(keyCode,event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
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
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
