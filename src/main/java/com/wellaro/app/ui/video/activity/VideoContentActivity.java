/*
 * Shows one video passed in the launching intent's extras: it plays the video, lists the first
 * comments and same-category recommendations, and lets the user comment, toggle a favorite and
 * share. Presenter callbacks such as showPingList, showVideoList, showRead and showCollectSuccess
 * write results back into the views. The favorite toggle depends on pingList, which is kept from
 * the latest comment response. A ProgressRunable thread raises the ring view's progress every 100
 * ms and pauses and resumes with the player; when the ring reports completion it resets and asks
 * for a watch reward, and rewardFlag tells showRead whether to resume the ring or show the coin
 * dialog. Ads load once recommendations arrive and are spliced into that list at fixed rows, which
 * adPositions tracks so that a closed ad can be removed.
 */
package com.wellaro.app.ui.video.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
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
import com.wellaro.app.ui.news.activity.PingListActivity;
import com.wellaro.app.ui.news.adapter.NewsContentPingAdapter;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.person.NewsContentPresenter;
import com.wellaro.app.ui.video.adapter.VideoTuiAdapter;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ShareUtils;
import com.wellaro.app.widget.CommentExpandableListView;
import com.wellaro.app.widget.CompletedView;
import com.wellaro.app.widget.StateLayout;
import com.wellaro.app.widget.VideoJZVD;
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
 * 视频详情
 */
@BindEventBus
public class VideoContentActivity extends BaseActivity<NewsContentPresenter> implements NewsContentContract.View,
        NativeExpressAD.NativeExpressADListener {


    @BindView(R.id.title_tvl)
    TextView titleTvl;
    @BindView(R.id.title_tvc)
    TextView titleTvc;
    /**
     * Player view; initView gives it the link, title and cover image, and onPause releases every
     * player.
     */
    @BindView(R.id.item_newslist_video)
    VideoJZVD video;
    @BindView(R.id.video_title)
    TextView video_title;

    @BindView(R.id.content_bottom_message)
    ImageView contentBottomMessage;

    @BindView(R.id.content_bottom_collect)
    ImageView contentBottomCollect;


    @BindView(R.id.content_bottom_share)
    ImageView contentBottomShare;

    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView expandableListViewE;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_ping)
    RecyclerView recyclerViewPing;
    @BindView(R.id.no_ping_tv)
    TextView no_ping_tv;
    @BindView(R.id.ping_list_tv)
    TextView ping_list_tv;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_tuijian)
    RelativeLayout layout_tuijian;

    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    /**
     * Ring view that the background thread advances; onPause saves its value, and its completion
     * listener triggers the reward request.
     */
    @BindView(R.id.tasks_view)
    CompletedView mTasksView;
    @BindView(R.id.content_bottom_ping)
    TextView contentBottomPing;
    /**
     * Without a token, the comment, favorite and reward actions open the login screen or show a
     * hint instead. Token, name and image are reread on each onResume, so a login made on another
     * screen is picked up.
     */
    private String token, userName, userImg, deviceId;

    /**
     * Set from the "video_content" extra; the rest of the screen reads it without null checks, so
     * the launching intent must carry it.
     */
    private VideoListBean videoContent;
    /**
     * Thread running progressRunnable; start only creates one while this is null, and run only
     * counts while it is non-null.
     */
    private Thread progressThread;
    /**
     * "0" after a comment reload and "1" once the ring completes with a token; showRead uses it to
     * choose between resuming the ring and showing the reward dialog.
     */
    private String rewardFlag = "0"; //是否获取阅读进度条奖励金币
    private ProgressRunable progressRunnable; //进度源
    private MyTimer timer;
    //设置progressbar最大值
    private int maxProgress = 300;
    //进度条
    private volatile int progress = 0;
    /**
     * Read by the progress thread while it waits inside run; volatile so that pause and resume
     * writes from the main thread are seen there.
     */
    volatile boolean paused = false;
    private VideoTuiAdapter videoTuiAdapter;
    //获取列表数据
    private List<VideoListBean> videoList;

    //评论
    private List<PingListBean.DataBean> pingDataList;

    /**
     * Latest comment-list response; its favorite flag drives the collect button, and
     * showCollectSuccess and showCollectRemoved write the new flag back into it.
     */
    private PingListBean pingList;
    private NewsContentPingAdapter pingAdapter;
    /**
     * Backing list shared with pingAdapter; each comment load replaces its contents, and sending a
     * comment appends to it locally.
     */
    private List<PingListBean.DataBean> pingItems = new ArrayList<>();


    private BottomSheetDialog commentDialog;

    //广告
    //声明AD对象
    private NativeExpressAD nativeExpressAD;
    /**
     * Ads from the last load; onDestroy destroys every one of them, whether or not it was
     * inserted.
     */
    private List<NativeExpressADView> adViews;
    public int pendingIndex = 0;

    //设置首次开始展示广告的位置
    public static int adStartIndex = 1;
    //设置广告的间距
    public static int adInterval = 3;

    /**
     * Current row index of each inserted ad within videoList, shifted when an ad closes so that
     * later removals hit the right row.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_content;
    }

    /**
     * Injects this activity's members, which includes setting the presenter that every request
     * below goes through.
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Reads the video, sets up both lists, starts the recommendation request and the first comment
     * page (page 1, 5 items, type "2"), prepares the player and wires the player-state and
     * ring-completion listeners.
     */
    @Override
    protected void initView() {
        //获取参数
        Bundle mbundle = getIntent().getExtras();

        if (mbundle != null) {
            videoContent = (VideoListBean) mbundle.getSerializable("video_content");

        }
        titleTvc.setText("视频详情");
        deviceId = SPUtils.getInstance().getString("device_id");
        token = SPUtils.getInstance().getString("token");

        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls them.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPing.setHasFixedSize(true);
        recyclerViewPing.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPing.setLayoutManager(llm2);
        recyclerViewPing.setNestedScrollingEnabled(false);

        // The adapter gets pingItems itself, so clearing or appending to that list and then
        // notifying updates the rows.
        pingAdapter = new NewsContentPingAdapter(R.layout.comment_item_layout, pingItems);
        recyclerViewPing.setAdapter(pingAdapter);
        //获取视频分类推荐
        mPresenter.loadVideoRecommendations(videoContent.getCategory(), deviceId);

        //获取评论列表
        mPresenter.loadComments(token, videoContent.getId(), videoContent.getAuthor_type(), "2", 1, 5, deviceId);

        video.setUp(videoContent.getVideo_link(), videoContent.getTitle(), 0);
        // The cover image goes into the player's thumbnail view.
        Glide.with(video.getContext()).load(videoContent.getImage()).into(video.thumbImageView);

        video_title.setText(videoContent.getTitle());

        // Created before the listeners that call it; onResume is what first starts its thread.
        progressRunnable = new ProgressRunable(this);
        //视频播放状态监听
        video.setOnVideoStateLitener(new VideoJZVD.OnVideoStateLitener() {
            // Wakes the progress thread only when onPaused had set the paused flag.
            @Override
            public void onPlaying() {
                if (progressRunnable != null) {
                    if (paused) {
                        progressRunnable.resume();
                    }
                }

            }

            @Override
            public void onPaused() {
                // Sets only the flag; the thread blocks at its next check, after finishing its
                // current sleep.
                if (progressRunnable != null) {
                    progressRunnable.pause();
                }
            }
        });

        //进度条监听
        mTasksView.setOnLoadingCompleteListener(new CompletedView.OnLoadingCompleteListener() {
            // Resets progress to 0 so the counting loop, if still running, starts over. start only
            // spawns a thread while progressThread is null, and resume clears any pause.
            @Override
            public void onComplete() {
                /**
                 * 完成重置任务
                 */
                progress = 0;
                mTasksView.setProgress(0);
                progressRunnable.resume();
                progressRunnable.start();
                //每刷新一次，调阅读奖励，直到获取奖励
                if (!StringUtils.isEmpty(token)) {
                    // Marks the coming showRead as a reward response, so it shows the coin dialog
                    // instead of resuming the ring.
                    rewardFlag = "1";
                    mPresenter.rewardReadCoins(token, videoContent.getId(), "2", rewardFlag, deviceId);
                } else {
                    // With no token, no reward request is sent and only the ring restarts.
                    ToastUtils.show("登录观看视频获取更多金币哟~");
                }

            }
        });

    }

    /**
     * Rereads the user from preferences and restores the ring value that onPause stored, then
     * starts or wakes the progress thread and starts the player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //单纯进度条累加
        token = SPUtils.getInstance().getString("token");
        userName = SPUtils.getInstance().getString("user_name");
        userImg = SPUtils.getInstance().getString("user_img");

        progress = SPUtils.getInstance().getInt("video_content_time");

        // start first so that a thread exists, then resume clears any pause left by the player's
        // onPaused.
        progressRunnable.start();
        progressRunnable.resume();
        video.startVideo();


    }

    /**
     * Delivered on the main thread. Reloads the first comment page with the current token and sets
     * rewardFlag back to "0", so a later showRead resumes the ring.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTitle(StartTitleEvent event) {
        if (event != null) {
            Log.d("TAG", "通知刷新新闻详情：【" + event.getMessage().toString() + "】");

            //获取评论列表
            token = SPUtils.getInstance().getString("token");
            rewardFlag = "0";
            mPresenter.loadComments(token, videoContent.getId(), videoContent.getAuthor_type(), "2", 1, 5, deviceId);

        }
    }


    /**
     * The bundle carries the video as "news_content" with type "2" for the comment-list screen;
     * only the two list buttons use it.
     */
    @OnClick({R.id.title_tvl_l, R.id.content_bottom_ping, R.id.content_bottom_message, R.id.content_bottom_collect,
            R.id.content_bottom_share, R.id.ping_list_tv})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("news_content", videoContent);
        bundle.putString("ping_type", "2");

        switch (view.getId()) {
            case R.id.title_tvl_l:

                finish();

                break;

            // Commenting needs a token; without one the login screen opens instead.
            case R.id.content_bottom_ping:

                if (StringUtils.isEmpty(token)) {

                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    //评论弹框
                    showCommentDialog();
                }
                break;

            case R.id.content_bottom_message:

                ActivityUtils.startActivity(bundle, PingListActivity.class);


                break;

            case R.id.ping_list_tv:

                ActivityUtils.startActivity(bundle, PingListActivity.class);

                break;
            case R.id.content_bottom_collect:

                if (StringUtils.isEmpty(token)) {

                    ActivityUtils.startActivity(LoginActivity.class);

                } else if (pingList != null) {
                    // Chooses add or remove from the favorite flag of the last comment-list
                    // response; before one arrives, or with an empty flag, a tap sends nothing.
                    if (!StringUtils.isEmpty(pingList.getFavorite())) {
                        // The loading indicator is closed again by showCollectSuccess,
                        // showCollectRemoved, showFaild or emptyData.
                        ViewLoading.show(this);
                        // "0" means not yet a favorite, so the tap adds it; any other non-empty
                        // value makes the tap remove it.
                        if (pingList.getFavorite().equals("0")) {
                            mPresenter.addFavorite(token, videoContent.getId(), videoContent.getAuthor_type(), "2", deviceId);
                        } else {
                            mPresenter.removeFavorite(token, videoContent.getId(), videoContent.getAuthor_type(), "2", deviceId);
                        }
                    }
                }

                break;

            case R.id.content_bottom_share:

                ShareUtils.getInstance().shareVideo(this, "资讯速递", videoContent.getImage(), videoContent.getTitle(), videoContent.getLink());

                break;


        }
    }


    /**
     * Writes "1" back into pingList, so the next tap on the collect button removes the favorite
     * rather than adding it again.
     */
    @Override
    public void showCollectSuccess() {

        ViewLoading.dismiss(this);
        ToastUtils.show("收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        pingList.setFavorite("1");

    }

    /**
     * Writes "0" back, so the next tap adds the favorite again.
     */
    @Override
    public void showCollectRemoved() {
        ViewLoading.dismiss(this);
        ToastUtils.show("取消收藏成功");
        contentBottomCollect.setImageResource(R.mipmap.content_collect_no);
        pingList.setFavorite("0");
    }

    /**
     * page is not used; each response replaces the shown comments. The collect icon is only
     * switched to the filled image here, so a "0" leaves the current icon in place.
     */
    @Override
    public void showPingList(PingListBean pingListBean, int page) {

        pingList = pingListBean;
        if (pingListBean.getFavorite().equals("1")) {
            contentBottomCollect.setImageResource(R.mipmap.content_collect_yes);
        }

        if (pingListBean.getData() != null && pingListBean.getData().size() > 0) {

            ping_list_tv.setVisibility(View.VISIBLE);
            no_ping_tv.setVisibility(View.GONE);
            // Cleared first, so a reload replaces the rows instead of duplicating them, including
            // a comment that showCommentDialog appended locally.
            pingItems.clear();
            pingDataList = pingListBean.getData();
            pingItems.addAll(pingListBean.getData());

            pingAdapter.notifyDataSetChanged();

        } else {
            // With empty or missing data, the link to the full list is hidden and the no-comment
            // text shows; pingItems keeps its old rows.
            ping_list_tv.setVisibility(View.GONE);
            no_ping_tv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Called after a comment is posted. The comment was already appended locally, so this only
     * confirms it and shows the link to the full list.
     */
    @Override
    public void hideLoading() {

        ToastUtils.show("评论成功");
        ViewLoading.dismiss(this);

        ping_list_tv.setVisibility(View.VISIBLE);
        no_ping_tv.setVisibility(View.GONE);

    }

    @Override
    public void showCollectList(List<UserCollectListBean.DataBean> beans) {

    }

    /**
     * Every recommendation is marked as type 1 so the adapter can tell these rows from the type 2
     * ad rows that onADLoaded inserts. Ads are requested only when there are recommendations.
     */
    @Override
    public void showVideoList(List<VideoListBean> videos) {

        // onADLoaded and onADClosed modify this list, and the adapter is built from the same list
        // object.
        videoList = videos;

        if (videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                videos.get(i).setItemType(1);
            }
            videoTuiAdapter = new VideoTuiAdapter(videos);
            recyclerView.setAdapter(videoTuiAdapter);


            // Opens another instance of this screen for the tapped row; position counts any
            // inserted ad rows as well.
            videoTuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle mbundle = new Bundle();

                    mbundle.putSerializable("video_content", videos.get(position));

                    ActivityUtils.startActivity(mbundle, VideoContentActivity.class);

                }
            });

            loadAd();

        } else {

            // With no recommendations, the whole recommendation section is hidden.
            layout_tuijian.setVisibility(View.GONE);

        }

    }

    /**
     * When rewardFlag is "0", the ring is redrawn at the current progress and counting continues.
     * Otherwise the coin dialog shows the returned amount and text, and a ReFreshMineEvent is
     * posted for subscribers elsewhere.
     */
    @Override
    public void showRead(ReadBean readBean) {

        LogUtils.d("观看赚金币++++" + rewardFlag);
        if (rewardFlag.equals("0")) {
            mTasksView.setProgress(progress);
            progressRunnable.resume();
            progressRunnable.start();
        } else {
            JinBDialog dialog = new JinBDialog(this, readBean.getMoney(), readBean.getContent());
            dialog.show();

            EventBus.getDefault().post(new ReFreshMineEvent("视频奖励"));

        }
    }


    /**
     * ==========================广告===================================================
     */
    private void loadAd() {
        //1.初始化ADSize
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        //2.调用NativeExpressAD的构造函数获取NativeExpressAD对象
        nativeExpressAD = new NativeExpressAD(this, adSize, "YOUR_APP_ID", "YOUR_POS_ID", this);
        //3.调用loadAD方法加载广告
        nativeExpressAD.loadAD(2);

    }

    /**
     * On a failed request, the loading indicator closes and both the ring and the counter go back
     * to 0, so counting restarts from zero.
     */
    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(this);
        progress = 0;
        mTasksView.setProgress(0);
    }

    /**
     * Same reset as showFaild, for an empty response.
     */
    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(this);
        progress = 0;
        mTasksView.setProgress(0);

    }

    /**
     * Releases every player, then stores the ring's current value so onResume can continue from
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束本地音频视频
        Jzvd.releaseAllVideos();
        //保存进度
        // Saved so onResume can continue the ring from the same value.
        SPUtils.getInstance().put("video_content_time", mTasksView.getProgress());
    }

    @Override
    public void onBackPressedSupport() {
        // The player consumes the press first, for example to leave full screen; only when it does
        // not does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressedSupport();
    }


    /**
     * Ad i goes at index 1 + 3 * i, so the two requested ads aim for rows 1 and 4. Each check uses
     * the list size at that moment, which includes earlier inserts; with 3 videos the first ad
     * lands at 1 (size becomes 4), and the second, at 4, is skipped because 4 < 4 fails.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

        LogUtils.d("广告数量" + list.size());
        adViews = list;
        // 将广告列表中的广告条目交替插入到列表中
        if (adViews.size() > 0) {

            LogUtils.d("广告总数量+++" + adViews.size());
            for (int i = 0; i < adViews.size(); i++) {
                //每隔几条添加一个条广告，先计算条索引数
                int position = adStartIndex + adInterval * i;

                if (position < videoList.size()) {
                    NativeExpressADView ad = adViews.get(i);
                    // Inserting in ascending order keeps earlier recorded positions valid, since
                    // later inserts go below them.
                    adPositions.put(ad, position);
                    // 初始化广告数据
                    VideoListBean item = new VideoListBean();

                    item.setmAdView(adViews.get(i));
                    item.setItemType(2);
                    videoList.add(position, item);
                }
            }
            // A single full refresh after all inserts.
            videoTuiAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtils.d("广告渲染失败");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtils.d("广告曝光");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        // remove returns null for an ad that was never inserted, for example one skipped because
        // the list was short, and then nothing changes.
        Integer removedPosition = adPositions.remove(view);
        if (videoTuiAdapter != null && removedPosition != null) {
            // The cast to int makes List.remove remove by index rather than by object.
            videoList.remove((int) removedPosition);
            videoTuiAdapter.notifyItemRemoved(removedPosition);
            // Rebinds every row, since all rows after the removed one moved up.
            videoTuiAdapter.notifyItemRangeChanged(0, videoList.size());
            // The ads below the removed row move up one.
            for (Map.Entry<NativeExpressADView, Integer> entry : adPositions.entrySet()) {
                if (entry.getValue() > removedPosition) {
                    entry.setValue(entry.getValue() - 1);
                }
            }
        }

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.d(adError.getErrorMsg());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the countdown if one exists and drops it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressRunnable != null) {

            // A maxProgress of 0 ends the progress loop at its next condition check; resume wakes
            // a thread waiting on the paused flag so it gets there.
            maxProgress = 0;
            // Without this wake-up, a thread blocked while paused would never see the zero limit.
            progressRunnable.resume();

            // Dropping the references does not stop the running thread, which holds the runnable
            // itself until its loop ends.
            progressThread = null;

            progressRunnable = null;

        }

        if (adViews != null) {
            for (NativeExpressADView adItem : adViews) {
                adItem.destroy();
            }
        }
    }

    /**
     * 评论
     */
    public void showCommentDialog() {

        // A new dialog is built on each call and kept in commentDialog so the send button can
        // dismiss it.
        commentDialog = new BottomSheetDialog(this);

        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);

        final EditText commentText = commentView.findViewById(R.id.dialog_comment_et);

        final Button bt_comment = commentView.findViewById(R.id.dialog_comment_bt);

        commentDialog.setContentView(commentView);

        // The content view's parent is the bottom-sheet container. measure(0, 0) measures with an
        // unspecified size, and that natural height becomes the peek height, so the whole input
        // shows when the sheet opens.
        View mParent = (View) commentView.getParent();
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mParent);

        commentView.measure(0, 0);

        mBehavior.setPeekHeight(commentView.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so input made only of whitespace counts as empty and shows the toast.
                String comment = commentText.getText().toString().trim();

                //提交评论
                if (!TextUtils.isEmpty(comment)) {

                    commentDialog.dismiss();
                    // The comment appears at once with the cached user name and image, before the
                    // server answers; hideLoading confirms it afterwards.
                    PingListBean.DataBean dataBean = new PingListBean.DataBean();
                    dataBean.setImg(userImg);
                    dataBean.setNickname(userName);
                    dataBean.setContent(comment);
                    dataBean.setTime("刚刚");
                    pingItems.add(dataBean);
                    pingAdapter.notifyDataSetChanged();

                    ViewLoading.show(VideoContentActivity.this);
                    mPresenter.addComment(token, videoContent.getId(), videoContent.getAuthor_type(), "2", videoContent.getVideo_id(), comment, deviceId);

                } else {
                    Toast.makeText(VideoContentActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //对评论内容进行监听
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Orange when the field has any text and grey when it is empty. This only sets the
                // colour; the click handler does its own empty check.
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


    /**
     * 进度条
     */

    public static class ProgressRunable implements Runnable {

        /**
         * Weak, so the worker thread does not keep the activity reachable.
         */
        private final WeakReference<VideoContentActivity> activityRef;

        public ProgressRunable(VideoContentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Counts only when started through start and while progressRunnable is set. Each pass adds
         * 1, shows it, sleeps 100 ms and then blocks while paused; from 0 with maxProgress 300 it
         * makes 301 steps, about 30 s, and exits when progress reaches 301.
         */
        @Override
        public void run() {

            if (!(activityRef.get().progressThread == null) && activityRef.get().progressRunnable != null) {
                //累加进度直到上限
                while (activityRef.get().progress <= activityRef.get().maxProgress) {
                    activityRef.get().progress++;
                    activityRef.get().mTasksView.setProgress(activityRef.get().progress);

                    try {
                        Thread.sleep(100);
                        // Waits on this runnable's monitor, the one resume notifies; the while
                        // loop rechecks the flag after every wake-up.
                        synchronized (this) {
                            while (activityRef.get().paused) {
                                wait();
                            }

                        }
                    } catch (Exception e) {
                        // An interrupted sleep or wait is only logged, and the loop carries on
                        // with the next step.
                        e.printStackTrace();
                    }

                }

            }

        }

        /**
         * Creates and starts a thread only when none is recorded, so the repeated calls from
         * onResume and the listeners do not run parallel loops.
         */
        public void start() {
            if (activityRef.get().progressThread == null) {
                activityRef.get().progressThread = new Thread(this);
                activityRef.get().progressThread.start();

            }

        }

        void pause() {

            activityRef.get().paused = true;
        }

        /**
         * synchronized because notify needs the monitor that the waiting thread uses in run; the
         * flag is cleared first, so the woken thread leaves its wait loop.
         */
        synchronized void resume() {
            activityRef.get().paused = false;
            notify();
        }


    }

    private static class MyTimer extends CountDownTimer {

        private WeakReference<VideoContentActivity> activityRef;

        protected MyTimer() {
            super(0, 0);

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            // When the countdown ends, progress counting pauses if a runnable is still set.
            if (activityRef.get().progressRunnable != null) {
                activityRef.get().progressRunnable.pause();
            }
        }
    }


}
