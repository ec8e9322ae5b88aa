/*
 * Shows one news article in a WebView that serves as the header of a RecyclerView, and appends
 * below it a row of related news with native ads mixed in, then a comment row. The presenter's
 * related-news reply (showCollectList) starts the ad load. Either onADLoaded or onNoAD then adds
 * the recommendation row and asks for comments, which showPingList places after it along with the
 * favorite state. A reading-reward ring is advanced by a background thread that MyTimer pauses
 * after three seconds. Resuming the activity, completing the ring, or a showRead reply restarts
 * it. Progress is saved to SharedPreferences on pause and read back on resume.
 */
package com.wellaro.app.ui.news.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.ReFreshMineEvent;
import com.wellaro.app.eventbus.StartTitleEvent;
import com.wellaro.app.ui.contract.NewsContentContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.JinBDialog;
import com.wellaro.app.ui.news.adapter.NewsContentTypeAdapter;
import com.wellaro.app.ui.news.bean.NewsContentTypeBean;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.person.NewsContentPresenter;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ShareUtils;
import com.wellaro.app.widget.CompletedView;
import com.wellaro.app.widget.StateLayout;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻详情页面 Activity
 */
@BindEventBus
public class NewsContentTopActivity extends BaseActivity<NewsContentPresenter> implements NewsContentContract.View, NativeExpressAD.NativeExpressADListener {

    // 广告插入的起始位置和间隔条数
    public static int adStartIndex = 1, adInterval = 3;

    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    // 标题栏
    @BindView(R.id.title_tvl)
    TextView titleTvl;
    @BindView(R.id.title_tvc)
    TextView titleTvc;

    @BindView(R.id.tasks_view)
    CompletedView mTasksView;
    @BindView(R.id.content_bottom_collect)
    ImageView contentBottomCollect;

    /**
     * Read from the "news_content" extra. initView and the click and reply handlers call its
     * getters without a null check, so the extra must be present.
     */
    private UserCollectListBean.DataBean newsItem;
    private NewsContentTypeAdapter contentAdapter;
    private WebView webView;
    /**
     * Upper bound for the progress loop, which keeps running while currentProgress is at or below
     * this value. onDestroy sets it to 0 so the loop ends.
     */
    private int maxProgress = 300;
    /**
     * Written by the progress thread and by the main thread (resets, restore in onResume), so it
     * is volatile. The thread raises it by one every 100 ms, so going from 0 to 301 takes about 30
     * s of unpaused running.
     */
    private volatile int currentProgress = 0;
    private ProgressRunable progressRunnable;
    /**
     * Pause flag that the progress thread checks after each sleep. pauseThread sets it, and
     * resumeThread clears it and notifies.
     */
    volatile boolean paused = false;
    /**
     * Null means no progress thread has been created yet. startThread creates one only in that
     * case, and the field is never reset to null when the loop ends.
     */
    private Thread progressThread;
    private MyTimer countdownTimer;
    private String token, deviceId, userName, userImg;
    private PingListBean pingInfo;
    private BottomSheetDialog commentDialog;
    // 新闻相关全部列表--广告推荐
    private List<UserCollectListBean.DataBean> collectList;
    private List<PingListBean.DataBean> pingItems = new ArrayList<>();
    private List<NewsContentTypeBean> typeItems = new ArrayList<>();
    private NativeExpressAD adLoader;
    private List<NativeExpressADView> adViews;
    /**
     * "1" marks that the last presenter call was a reward request, so showRead shows the coin
     * dialog. "0" makes showRead restart the progress ring instead.
     */
    private String readFlag = "0";
    /**
     * Maps each inserted ad view to its index in collectList. onADClosed uses it to find the row
     * to remove and to shift the later ads.
     */
    private HashMap<NativeExpressADView, Integer> adViewPositions = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_content_top;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // 接收收藏参数
        Bundle bundle = getIntent().getExtras();
        // Read again in onResume, so a login made in another screen is picked up when the user
        // returns.
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        if (bundle != null) {
            newsItem = (UserCollectListBean.DataBean) bundle.getSerializable("news_content");
        }

        titleTvc.setText("新闻详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        progressRunnable = new ProgressRunable(this);
        mMultipleStatusView.showLoadingView(); // 显示加载动画
        // 加载新闻主体
        loadWebPage(newsItem.getUrl());
        contentAdapter = new NewsContentTypeAdapter(typeItems);
        recyclerView.setAdapter(contentAdapter);
        initListeners();
    }

    private void initListeners() {
        // 加载新闻推荐接口
        mPresenter.loadRelatedNews(newsItem.getCategory(), deviceId);
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("点击重试");
                // A retry repeats both the page load and the related-news request. The new web
                // view takes the old one's place as header, and the related and comment rows
                // come again with the replies.
                mMultipleStatusView.showLoadingView(); // 显示加载动画
                loadWebPage(newsItem.getUrl());
                contentAdapter.setHeaderView(webView);
                typeItems.clear();
                contentAdapter.notifyDataSetChanged();
                mPresenter.loadRelatedNews(newsItem.getCategory(), deviceId);
            }
        });

        mTasksView.setOnLoadingCompleteListener(new CompletedView.OnLoadingCompleteListener() {
            @Override
            public void onComplete() {
                // 刷新初始值
                currentProgress = 0;
                mTasksView.setProgress(0);
                progressRunnable.resumeThread();
                progressRunnable.startThread();
                countdownTimer = new MyTimer(NewsContentTopActivity.this);
                countdownTimer.start();

                if (!StringUtils.isEmpty(token)) {
                    readFlag = "1";
                    mPresenter.rewardReadCoins(token, newsItem.getId(), "1", readFlag, deviceId);
                } else {
                    ToastUtils.show("登录阅读文章获取更多金币哟~");
                }
            }
        });

        //view是adapter中设置HeadView的内容
        contentAdapter.addHeaderView(webView);
        //设置条目监听
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view of any row opens the full comment list for this
                // article.
                Bundle bundle = new Bundle();
                bundle.putSerializable("news_content", newsItem);
                bundle.putString("ping_type", "1");
                ActivityUtils.startActivity(bundle, PingListActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getInstance().getString("token");
        userName = SPUtils.getInstance().getString("user_name");
        userImg = SPUtils.getInstance().getString("user_img");

        currentProgress = SPUtils.getInstance().getInt("news_content_time");
        // startThread creates the thread only once, and resumeThread clears the pause. The new
        // timer pauses it again after 3000 ms, so each resume adds about 30 progress steps on top
        // of the restored value.
        progressRunnable.startThread();
        progressRunnable.resumeThread();
        countdownTimer = new MyTimer(NewsContentTopActivity.this);
        countdownTimer.start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTitle(StartTitleEvent event) {
        if (event != null) {
            Log.d("TAG", "通知刷新新闻详情：【" + event.getMessage().toString() + "】");
            // 发布按钮通知--评论列表刷新
            token = SPUtils.getInstance().getString("token");
            readFlag = "0";
            // Reloads the comment row with the same arguments as the other comment loads.
            // showPingList then replaces the old row.
            mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(), "1", 1, 5, deviceId);
        }
    }

    /**
     * 加载内容
     */
    @SuppressLint("JavascriptInterface")
    public void loadWebPage(String url) {
        LogUtils.d("请求链接" + url);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fresh WebView on every call. Callers must attach it as the adapter header themselves,
        // as initListeners and the retry handler do.
        webView = new WebView(this);
        webView.setLayoutParams(params);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 在支持缩放的同时，隐藏右下角的放大缩小按钮
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false); //不允许访问本地文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true);
        // 加快网页加载
        settings.setBlockNetworkImage(true);
        // 设置开启缓存
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // Only http and https links are reloaded in this view. Because the method returns
                // true in every case, links with any other scheme are dropped rather than handed
                // to the system.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url); //强制在当前WebView中加载url
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 防止加载失败时进度条一直转个不停
                mTasksView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mTasksView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 当网页加载完成后，放开图片的加载
                settings.setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 % the loading state is swapped for the content, and the progress ring is
                // hidden as well.
                if (newProgress == 100) {
                    // 网页加载完毕，关闭动画提示
                    if (mMultipleStatusView != null) {
                        mMultipleStatusView.showContentView();
                        mTasksView.setVisibility(View.GONE);
                    }

                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @OnClick({R.id.content_bottom_ping, R.id.content_bottom_message, R.id.content_bottom_collect, R.id.content_bottom_share, R.id.title_tvl_l})
    public void onViewClicked(View view) {
        // The same extras (article plus ping_type "1") are used by the comment-list entries here
        // and in the row click listener.
        Bundle bundle = new Bundle();
        bundle.putSerializable("news_content", newsItem);
        bundle.putString("ping_type", "1");
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.content_bottom_ping:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    showCommentDialog();
                }
                break;
            case R.id.content_bottom_message:
                ActivityUtils.startActivity(bundle, PingListActivity.class);
                break;
            case R.id.content_bottom_collect:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (pingInfo != null) {
                    ViewLoading.show(this);
                    // Favorite state comes from the last comment response set in showPingList; until
                    // one arrives a tap does nothing. "0" means not yet favorited, so add; anything
                    // else removes.
                    if (pingInfo.getFavorite().equals("0")) {
                        mPresenter.addFavorite(token, newsItem.getId(), newsItem.getAuthor_type(), "1", deviceId);
                    } else {
                        mPresenter.removeFavorite(token, newsItem.getId(), newsItem.getAuthor_type(), "1", deviceId);
                    }
                }
                break;
            case R.id.content_bottom_share:
                // A thumbnail is passed only when the article has more than one image. Otherwise
                // the share uses an empty image string.
                if (newsItem.getImageNum() > 1) {
                    ShareUtils.getInstance().shareWeb(this, "万象头条", newsItem.getThumbnail_pic_s(), newsItem.getTitle(), newsItem.getUrl());
                } else {
                    ShareUtils.getInstance().shareWeb(this, "万象头条", "", newsItem.getTitle(), newsItem.getUrl());
                }
                break;
        }
    }

    @Override
    public void showCollectSuccess() {
        ViewLoading.dismiss(this);
        ToastUtils.show("收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        // Updating pingInfo makes the next tap on the favorite button take the opposite action
        // without reloading comments.
        pingInfo.setFavorite("1");
    }

    @Override
    public void showCollectRemoved() {
        ViewLoading.dismiss(this);
        ToastUtils.show("取消收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_no);
        pingInfo.setFavorite("0");
    }

    @Override
    public void showPingList(PingListBean pingListBean, int page) {
        pingInfo = pingListBean;
        // Only the favorited icon is set here. The unfavorited icon is set only by
        // showCollectRemoved.
        if (pingListBean.getFavorite().equals("1")) {
            contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        }
        // 详情评论列表数据--直接显示在详情底部
        if (typeItems.size() > 1) {
            typeItems.remove(1);
        }
        NewsContentTypeBean commentRow = new NewsContentTypeBean();
        commentRow.setItemType(NewsContentTypeBean.PING);
        commentRow.setPingListBean(pingListBean);
        typeItems.add(commentRow);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        ToastUtils.show("评论成功");
        ViewLoading.dismiss(this);
        // Called after a comment is posted. The comment row is reloaded so the new comment shows
        // up.
        mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(), "1", 1, 5, deviceId);
    }

    @Override
    public void showCollectList(List<UserCollectListBean.DataBean> collection) {
        // 新闻相关全部列表
        collectList = collection;
        // With a null list no ads are requested, so neither the recommendation row nor the comment
        // request from the ad callbacks happens.
        if (collectList != null) {
            loadAd();
        }
    }

    @Override
    public void showVideoList(List<VideoListBean> videoList) {

    }

    @Override
    public void showRead(ReadBean readBean) {
        LogUtils.d("++++" + readFlag);
        // "0" restarts the ring from the current progress with a new three-second timer. Any other
        // value shows the reward dialog and posts an event so the profile screen refreshes.
        if (readFlag.equals("0")) {
            mTasksView.setProgress(currentProgress);
            progressRunnable.resumeThread();
            progressRunnable.startThread();
            countdownTimer = new MyTimer(NewsContentTopActivity.this);
            countdownTimer.start();
        } else {
            new JinBDialog(this, readBean.getMoney(), readBean.getContent()).show();
            EventBus.getDefault().post(new ReFreshMineEvent("阅读奖励"));
        }
    }

    /**
     * 首先创建ADSize对象、APPID、ID和实现NativeExpressADListener接口的实例，然后实例化NativeExpressAD对象，并设置NativeExpressADListener监听。
     */
    private void loadAd() {
        // Asks for two ads at full width and automatic height. The SDK reports back through
        // onADLoaded or onNoAD on this listener.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        adLoader = new NativeExpressAD(this, adSize, "YOUR_GDT_APP_ID",
                "YOUR_NATIVE_EXPRESS_POS_ID", this);
        adLoader.loadAD(2); // 在消息流中使用loadAD一次性拉取多个广告
    }


    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(this);
        // 刷新初始值
        currentProgress = 0;
        mTasksView.setProgress(0);
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
        // 刷新初始值
        currentProgress = 0;
        mTasksView.setProgress(0);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        LogUtils.d("广告数量" + ads.size());
        adViews = ads;
        if (adViews.size() > 0) {
            LogUtils.d("广告总数量+++" + adViews.size());
            // 获得广告后插入到新闻列表中

            for (int i = 0; i < ads.size(); i++) {
                // Ads go at indexes 1, 4, 7 … of the list as it grows. For example, with 5 related
                // items the first ad is inserted at 1 (6 items), then 4 < 6, so the second goes at
                // 4 (7 items). With only 1 item, no ad is inserted.
                int index = adStartIndex + adInterval * i;
                if (index < collectList.size()) {
                    NativeExpressADView view = ads.get(i);
                    adViewPositions.put(view, index);
                    UserCollectListBean.DataBean adBean = new UserCollectListBean.DataBean();
                    adBean.setmAdView(ads.get(i));
                    adBean.setImageNum(6);
                    adBean.setItemType(6);
                    collectList.add(index, adBean);
                }
            }

            // 新闻列表数据
            NewsContentTypeBean recommendRow = new NewsContentTypeBean();
            recommendRow.setItemType(NewsContentTypeBean.TUI);
            recommendRow.setNewsTitleBean(collectList);
            typeItems.add(recommendRow);
            contentAdapter.notifyDataSetChanged();
            /**
             * 筛选关联的新闻数据列表接口完成后调用评论列表查询接口
             */
            mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(), "1", 1, 5, deviceId);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        LogUtils.d("广告渲染失败");

    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {

    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        LogUtils.d("广告曝光");

    }

    @Override
    public void onADClicked(NativeExpressADView view) {

    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        // The recorded position indexes the related list, which removeItem acts on.
        Integer position = adViewPositions.remove(view);
        // Later ads move up one. For example, closing the ad at 1 moves the ad at 4 to 3.
        if (contentAdapter != null && position != null) {
            contentAdapter.removeItem(position);
            // The ads below the removed row move up one.
            for (Map.Entry<NativeExpressADView, Integer> entry : adViewPositions.entrySet()) {
                if (entry.getValue() > position) {
                    entry.setValue(entry.getValue() - 1);
                }
            }
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView view) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView view) {

    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.d(error.getErrorMsg());

        // Without ads, the related list is shown as received. Comments are then requested as in
        // onADLoaded.
        NewsContentTypeBean recommendRow = new NewsContentTypeBean();
        recommendRow.setItemType(NewsContentTypeBean.TUI);
        recommendRow.setNewsTitleBean(collectList);
        typeItems.add(recommendRow);
        contentAdapter.notifyDataSetChanged();
            /**
             * 筛选关联的新闻数据列表接口完成后调用评论列表查询接口
             */
        mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(), "1", 1, 5, deviceId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 保存当前的进度值
        SPUtils.getInstance().put("news_content_time", mTasksView.getProgress());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling keeps onFinish from running against a stopped activity. onResume creates a
        // new timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressRunnable != null) {
            //唤醒线程并释放引用
            // Once woken, the loop stops because currentProgress is already above 0.
            maxProgress = 0;
            // Clears the pause flag and notifies, so a thread blocked in wait wakes up and sees
            // the lowered bound.
            progressRunnable.resumeThread();
            progressThread = null;
            progressRunnable = null;
        }
        // Every loaded ad is destroyed, including any not inserted because the related list was
        // too short.
        if (adViews != null) {
            for (NativeExpressADView ad : adViews) {
                ad.destroy();
            }
        }
    }

    /**
     * 进度条线程类
     */
    public class ProgressRunable implements Runnable {

        /**
         * Weak reference to the activity. Every access goes through get().
         */
        private final WeakReference<NewsContentTopActivity> activityRef;

        public ProgressRunable(NewsContentTopActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Runs only while both references are set. onDestroy clears them, so a thread started
            // after that does nothing.
            if (activityRef.get().progressThread != null && activityRef.get().progressRunnable != null) {
                LogUtils.d("进度条线程");
                while (activityRef.get().currentProgress <= activityRef.get().maxProgress) {
                    //如果到达最大值，停止程序
                    activityRef.get().currentProgress++;
                    activityRef.get().mTasksView.setProgress(activityRef.get().currentProgress);
                    try {
                        // The sleep comes before the pause check, so each running step takes about
                        // 100 ms and a pause takes effect after the current step.
                        Thread.sleep(100);
                        synchronized (this) {
                            while (activityRef.get().paused) {
                                // 线程等待
                                wait();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        public void startThread() {
            // Only one thread is ever started, because this check relies on progressThread never
            // being reset to null.
            if (activityRef.get().progressThread == null) {
                activityRef.get().progressThread = new Thread(this);
                activityRef.get().progressThread.start();
            }
        }

        void pauseThread() {
            activityRef.get().paused = true;
        }

        /**
         * Must hold this object's monitor for notify to be legal. It matches the synchronized
         * block in run.
         */
        synchronized void resumeThread() {
            activityRef.get().paused = false;
            notify();
        }
    }

    private class MyTimer extends CountDownTimer {

        private final WeakReference<NewsContentTopActivity> activityRef;

        public MyTimer(NewsContentTopActivity activity) {
            // Runs for 3000 ms with 1000 ms ticks. onTick does nothing; only onFinish matters.
            super(3000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // After three seconds the progress thread is paused, so each start of the timer allows
            // about 30 steps.
            if (activityRef != null) {
                if (activityRef.get().progressRunnable != null) {
                    activityRef.get().progressRunnable.pauseThread();
                }
            }
        }
    }

    public void showCommentDialog() {
        commentDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentEditText = commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = commentView.findViewById(R.id.dialog_comment_bt);
        commentDialog.setContentView(commentView);
        /**
         * 解决bsd显示不全的情况
         */
        View parent = (View) commentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) measures without size limits, so the view reports its full height. That
        // height becomes the peek height, which keeps the whole dialog visible when it opens.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentText = commentEditText.getText().toString().trim();
                // Text is trimmed before the check, so whitespace-only input is rejected even
                // though the button is already shown in the active color.
                if (!TextUtils.isEmpty(commentText)) {
                    //评论的内容提交到服务器
                    commentDialog.dismiss();
                    ViewLoading.show(NewsContentTopActivity.this);
                    mPresenter.addComment(token, newsItem.getId(), newsItem.getAuthor_type(), "1", newsItem.getPk(),
                            commentText, deviceId);
                } else {
                    Toast.makeText(NewsContentTopActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //设置输入框文本改变监听
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Colors the button to show whether the box has any text, without trimming.
                // Submission itself is decided in the click listener.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FF6525"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentDialog.show();
    }
}
