/*
 * Shows one news item taken from the launch bundle. Its URL loads in a WebView inside a
 * NestedScrollView, and the presenter is asked for related news and the first page of comments.
 * From the bottom bar the user can comment, toggle the favourite, share, or open the full comment
 * list. Presenter callbacks fill the related list, the comment list and the favourite icon, and
 * pingListBean carries the favourite flag that both the collect button and those callbacks use. A
 * background thread advances the CompletedView ring one step every 100 ms; a touch-up starts a 2 s
 * timer that pauses it, and a scroll move resumes it through the shared paused flag and the
 * runnable's monitor.
 */
package com.wellaro.app.ui.news.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.wellaro.app.ui.contract.NewsContentContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.adapter.NewsListTypeAdapter;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.adapter.NewsContentPingAdapter;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.person.NewsContentPresenter;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ShareUtils;
import com.wellaro.app.widget.CommentExpandableListView;
import com.wellaro.app.widget.CompletedView;
import com.wellaro.app.widget.NoScrollWebView;
import com.wellaro.app.widget.StateLayout;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view; the presenter field mPresenter is injected through initInjector.
 */
public class NewsContentActivity extends BaseActivity<NewsContentPresenter> implements NewsContentContract.View {


    @BindView(R.id.title_tvl)
    TextView titleTvl;
    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.webview)
    NoScrollWebView webview;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    @BindView(R.id.tasks_view)
    CompletedView mTasksView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_tuijian)
    RelativeLayout layout_tuijian;
    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView expandableListViewE;
    @BindView(R.id.ping_list_tv)
    TextView ping_list_tv;
    @BindView(R.id.content_bottom_ping)
    TextView contentBottomPing;
    @BindView(R.id.content_bottom_message)
    ImageView contentBottomMessage;
    @BindView(R.id.content_bottom_collect)
    ImageView contentBottomCollect;
    @BindView(R.id.content_bottom_share)
    ImageView contentBottomShare;
    @BindView(R.id.no_ping_tv)
    TextView no_ping_tv;
    @BindView(R.id.recycler_view_ping)
    RecyclerView recyclerViewPing;
    /**
     * The worker loop keeps going while progress <= maxProgress, so with 300 and 100 ms per step
     * the ring fills after 301 steps, about 30 seconds of unpaused time.
     */
    private int maxProgress = 300;
    private int progress = 0;
    /**
     * Set once by startThread; a non-null value stops a second thread from starting, and run only
     * proceeds while it is set.
     */
    private Thread progressThread;
    private ProgressRunable progressRunnable;
    /**
     * Written on the UI thread by the timer and the touch listener and read by the worker thread,
     * so it is volatile.
     */
    volatile boolean paused = false;
    /**
     * Read from the "news_content" extra and later used without null checks, so the activity must
     * be started with it.
     */
    private UserCollectListBean.DataBean newsItem;
    /**
     * Latest comment response; it stays null until the first showPingList and carries the
     * favourite flag as "0" or "1".
     */
    private PingListBean pingListBean;
    private String token, deviceId;
    private BottomSheetDialog commentDialog;
    private List<PingListBean.DataBean> pingData;
    private NewsContentPingAdapter pingAdapter;
    /**
     * Backing list shared with pingAdapter, so changing it and calling notifyDataSetChanged
     * redraws the comments.
     */
    private List<PingListBean.DataBean> pingItems = new ArrayList<>();
    /**
     * Re-read in onResume and used for the locally added comment entry.
     */
    private String userName,userImg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_content;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // The device id goes with every presenter request made here.
        deviceId = SPUtils.getInstance().getString("device_id");
        if (bundle != null) {
            newsItem = (UserCollectListBean.DataBean) bundle.getSerializable("news_content");
        }
        titleTvc.setText("新闻详情");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        recyclerView.setNestedScrollingEnabled(false);//设置RecyclerView禁止滑动
        recyclerView.setLayoutManager(manager);

        LinearLayoutManager pingManager = new LinearLayoutManager(this);
        pingManager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        recyclerViewPing.setNestedScrollingEnabled(false);//设置RecyclerView禁止滑动
        recyclerViewPing.setLayoutManager(pingManager);
        // The adapter keeps pingItems itself, which is why showPingList and the comment dialog
        // mutate that list instead of replacing it.
        pingAdapter = new NewsContentPingAdapter(R.layout.comment_item_layout, pingItems);
        recyclerViewPing.setAdapter(pingAdapter);

        // Runs last, because it needs newsItem, both layout managers and the comment adapter to be
        // ready.
        loadContent();

    }

    private void loadContent() {
        // The loading view stays until WebChromeClient reports progress 100 or an error handler
        // shows the error view.
        mMultipleStatusView.showLoadingView();
        setupWebView(newsItem.getUrl());
        // Created before the touch listener and the timers can touch it, and before startThread is
        // called on it further down.
        progressRunnable = new ProgressRunable(this);

        mPresenter.loadRelatedNews(newsItem.getCategory(), deviceId);


        //滑动监听，重复执行进度条
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        // Only a paused worker is resumed, so resume and its notify run at most
                        // once per pause rather than on every move event.
                        if (progressRunnable != null) {
                            if (paused) {
                                progressRunnable.resume();
                            }
                        }

                        break;

                    case MotionEvent.ACTION_UP:

                        // Every touch-up starts a fresh 2 s timer, and a pending one is not
                        // cancelled. For example, after an up at t=0 and a move at t=1.5 s, the
                        // timer from t=0 still pauses the ring at t=2 s.
                        new MyTimer(NewsContentActivity.this).start();
                        break;
                }
                // Returning false leaves the event to the NestedScrollView, so scrolling still
                // works.
                return false;
            }
        });

        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("点击重试");

                //重新请求
                mMultipleStatusView.showLoadingView();
                mTasksView.setVisibility(View.VISIBLE);
                setupWebView(newsItem.getUrl());

                mPresenter.loadRelatedNews(newsItem.getCategory(), deviceId);

                mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(),
                        "1", 1, 5, deviceId);

            }
        });

        // The worker starts right away, and the timer below pauses it after 2 s if the user does
        // not scroll.
        progressRunnable.startThread();

        new MyTimer(this).start();
        mTasksView.setOnLoadingCompleteListener(new CompletedView.OnLoadingCompleteListener() {
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so a login finished in LoginActivity takes effect on return;
        // the comment reload also refreshes the favourite state.
        token = SPUtils.getInstance().getString("token");
        userName = SPUtils.getInstance().getString("user_name");
        userImg = SPUtils.getInstance().getString("user_img");

        mPresenter.loadComments(token, newsItem.getId(), newsItem.getAuthor_type(),
                "1", 1, 5, deviceId);
    }

    @SuppressLint("JavascriptInterface")
    public void setupWebView(String url) {
        LogUtils.d("请求链接" + url);
        final WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // Network images stay blocked until onPageFinished unblocks them, so the page text can
        // appear first.
        settings.setBlockNetworkImage(true);
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Page JavaScript reaches this activity as "App"; on API 17 and later only
        // @JavascriptInterface methods such as resize can be called.
        webview.addJavascriptInterface(this, "App");
        webview.loadUrl(url);

        // The WebView decides through these callbacks whether the NestedScrollView may intercept
        // its touch events.
        webview.setITouch(new NoScrollWebView.ITouch() {
            @Override
            public void allowParentScroll() {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void blockParentScroll() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The platform calls this request-based overload on API 23 and later and the int-based
            // one on older versions, so both carry the same error handling.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mMultipleStatusView.showErrorView();
                mTasksView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mMultipleStatusView.showErrorView();
                mTasksView.setVisibility(View.GONE);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The content view replaces the loading view only at full progress; the null check
                // keeps a late callback from dereferencing the field.
                if (newProgress == 100 && mMultipleStatusView != null) {
                    mMultipleStatusView.showContentView();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @JavascriptInterface
    public void resize(final float height) {
        // JavaScript interface calls arrive off the UI thread, so the layout change is posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });

    }

    @OnClick({R.id.title_tvl_l, R.id.content_bottom_ping, R.id.content_bottom_message
            , R.id.content_bottom_collect, R.id.content_bottom_share, R.id.ping_list_tv})
    public void onViewClicked(View view) {
        // Built on every click but used only by the two cases that open PingListActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("news_content", newsItem);
        bundle.putString("ping_type", "1");
        switch (view.getId()) {
            case R.id.title_tvl_l:
                finish();
                break;
            case R.id.content_bottom_ping:
                // An empty token means the user is not logged in, so the login screen opens
                // instead of the dialog.
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    showCommentDialog();
                }
                break;
            case R.id.ping_list_tv:
                ActivityUtils.startActivity(bundle, PingListActivity.class);
                break;
            case R.id.content_bottom_message:
                ActivityUtils.startActivity(bundle, PingListActivity.class);
                break;
            case R.id.content_bottom_collect:

                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (pingListBean != null) {
                    // The favourite state comes with the comments; until they load, a tap does nothing.
                    ViewLoading.show(this);
                    // "0" means not yet a favourite, matching what showCollectRemoved writes. The
                    // loading dialog is dismissed by showCollectSuccess, showCollectRemoved,
                    // showFaild or emptyData.
                    if (pingListBean.getFavorite().equals("0")) {

                        mPresenter.addFavorite(token, newsItem.getId(), newsItem.getAuthor_type(),
                                "1", deviceId);
                    } else {
                        mPresenter.removeFavorite(token, newsItem.getId(), newsItem.getAuthor_type(),
                                "1", deviceId);
                    }
                }
                break;
            case R.id.content_bottom_share:

                // The thumbnail is passed only when imageNum is above 1; otherwise an empty image
                // string is shared.
                if (newsItem.getImageNum() > 1) {
                    ShareUtils.getInstance().share(this, "万象头条", newsItem.getThumbnail_pic_s(), newsItem.getTitle(), newsItem.getUrl());
                } else {
                    ShareUtils.getInstance().share(this, "万象头条", "", newsItem.getTitle(), newsItem.getUrl());
                }


                break;
            default:
                break;
        }
    }


    @Override
    public void showCollectSuccess() {
        ViewLoading.dismiss(this);
        ToastUtils.show("收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        // The local flag flips, so the next tap on the collect button removes the favourite
        // without a reload.
        pingListBean.setFavorite("1");
    }

    @Override
    public void showCollectRemoved() {
        ViewLoading.dismiss(this);
        ToastUtils.show("取消收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_no);
        pingListBean.setFavorite("0");

    }


    @Override
    public void showVideoList(List<VideoListBean> videoListBeans) {

    }

    @Override
    public void showCollectList(List<UserCollectListBean.DataBean> relatedNews) {
        // Only null hides the recommendations section; an empty list still shows it.
        if (relatedNews != null) {
            layout_tuijian.setVisibility(View.VISIBLE);
            // assignItemTypes changes the items in place, and the same list is captured by the
            // click listener so position indexes what the adapter shows.
            final List<UserCollectListBean.DataBean> items = assignItemTypes(relatedNews);
            NewsListTypeAdapter adapter = new NewsListTypeAdapter(this, items);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("news_content", items.get(position));
                    // A related item opens a new instance of this same activity.
                    ActivityUtils.startActivity(bundle, NewsContentActivity.class);
                }
            });
        } else {
            layout_tuijian.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPingList(PingListBean data,int page) {
        pingListBean = data;
        // The icon is only ever set to "yes" here, so a "0" leaves whatever icon is already shown.
        if (data.getFavorite().equals("1")) {
            contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        }
        if (data.getData() != null && data.getData().size() > 0) {
            ping_list_tv.setVisibility(View.VISIBLE);
            no_ping_tv.setVisibility(View.GONE);

            // Clearing first replaces the list instead of appending, which also drops any comment
            // added locally from the dialog.
            pingItems.clear();
            pingData = data.getData();
            pingItems.addAll(data.getData());
            pingAdapter.notifyDataSetChanged();
        } else {
            ping_list_tv.setVisibility(View.GONE);
            no_ping_tv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showRead(ReadBean read) {

    }

    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(this);
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
    }

    /**
     * Used as the result of posting a comment: a success toast, the loading dialog closed and the
     * comment list section shown.
     */
    @Override
    public void hideLoading() {

        ToastUtils.show("评论成功");
        ViewLoading.dismiss(this);

        ping_list_tv.setVisibility(View.VISIBLE);
        no_ping_tv.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTasksView.getProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressRunnable != null) {
            // The thread is woken with no room left, so its loop ends.
            maxProgress = 0;
            progressRunnable.resume();
            progressThread = null;
            progressRunnable = null;
        }
    }

    /**
     * 倒计时结束后暂停进度条
     */
    private static class MyTimer extends CountDownTimer {
        private final WeakReference<NewsContentActivity> activityRef;

        public MyTimer(NewsContentActivity activity) {
            super(2000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The runnable is re-checked because onDestroy sets it to null.
            if (activityRef.get() != null && activityRef.get().progressRunnable != null) {
                activityRef.get().progressRunnable.pause();
            }
        }
    }

    /**
     * Runnable进度条
     */
    public static class ProgressRunable implements Runnable {

        private final WeakReference<NewsContentActivity> activityRef;

        public ProgressRunable(NewsContentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // The worker does nothing unless startThread has stored the thread in the activity.
            if (activityRef.get().progressThread != null && activityRef.get().progressRunnable != null) {
                // maxProgress is re-read on every pass, which is how onDestroy ends the loop.
                while (activityRef.get().progress <= activityRef.get().maxProgress) {
                    activityRef.get().progress++;
                    activityRef.get().mTasksView.setProgress(activityRef.get().progress);
                    //休眠
                    try {
                        // The pause check comes after the sleep, so a pause takes effect after the
                        // current step, within about 100 ms.
                        Thread.sleep(100);
                        synchronized (this) {
                            // Waiting in a loop means a wake-up while paused is still true goes
                            // back to waiting.
                            while (activityRef.get().paused) {
                                wait();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including an interrupt, is only printed, and the loop
                        // continues.
                        e.printStackTrace();
                    }
                }
            }
        }

        public void startThread() {
            // Guarded by the thread field, so each activity starts at most one worker.
            if (activityRef.get().progressThread == null) {
                activityRef.get().progressThread = new Thread(this);
                activityRef.get().progressThread.start();
            }
        }

        void pause() {
            // No lock is needed because paused is volatile; the worker sees it at its next check.
            activityRef.get().paused = true;
        }

        /**
         * notify needs this object's lock, so the method is synchronized; calling it without the
         * lock would throw IllegalMonitorStateException.
         */
        synchronized void resume() {
            activityRef.get().paused = false;
            notify();
        }
    }

    /**
     * Maps image count to adapter item type: 0 gives 1, 1 or 2 give 4, and 3 gives 3. Any other
     * count leaves the type unchanged, and the same list is returned.
     */
    public List<UserCollectListBean.DataBean> assignItemTypes(List<UserCollectListBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getImageNum()) {
                case 0:
                    list.get(i).setItemType(1);
                    break;
                case 1:
                    list.get(i).setItemType(4);
                    break;
                case 2:
                    list.get(i).setItemType(4);
                    break;
                case 3:
                    list.get(i).setItemType(3);
                    break;
                default:
                    break;
            }
        }


        return list;
    }

    /**
     * 添加评论框
     */
    public void showCommentDialog() {
        // A new dialog is built on each call and replaces the previous one in the field.
        commentDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentEditText = commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = commentView.findViewById(R.id.dialog_comment_bt);
        commentDialog.setContentView(commentView);
        // After setContentView the dialog's container is the view's parent. Measuring with
        // unspecified specs makes the peek height the full content height, so the sheet opens
        // fully expanded.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) commentView.getParent());
        commentView.measure(0, 0);
        mDialogBehavior.setPeekHeight(commentView.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a whitespace-only comment takes the empty branch.
                String commentText = commentEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(commentText)) {
                    commentDialog.dismiss();
                    // The entry is added locally with the name and image read in onResume before
                    // the server call, and the next showPingList replaces it.
                    PingListBean.DataBean bean = new PingListBean.DataBean();
                    bean.setImg(userImg);
                    bean.setNickname(userName);
                    bean.setContent(commentText);
                    bean.setTime("刚刚");
                    pingItems.add(bean);
                    pingAdapter.notifyDataSetChanged();

                    ViewLoading.show(NewsContentActivity.this);

                    mPresenter.addComment(token,
                            newsItem.getId(),
                            newsItem.getAuthor_type(),
                            "1",
                            newsItem.getPk(),
                            commentText,
                            deviceId);

                } else {
                    Toast.makeText(NewsContentActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button background tracks whether any text is present, switching back to the
                // grey colour when the field is cleared.
                if (!TextUtils.isEmpty(s) && (s.length() > 0)) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FF6525"));
                } else {
                    //背景为灰色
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
