/*
 * Shows the news area: a tab strip and pager holding one NewsListFragment per channel title, a
 * search entry, a channel-editing entry and a timed reward icon with a countdown. Data arrives
 * through the presenter. initData and the retry listener request titles, and showNewsTitle
 * rebuilds the shared titles and fragments lists, then calls setupViewPager. The reward icon leads
 * to loadTimeReward and then showReadContent, which requests the countdown again. Two EventBus
 * handlers run on the main thread: one sends updateTitle after the channel order is saved, and one
 * reloads titles after a login. The token cached in initView is read again from SPUtils on those
 * login-gated clicks and on the login event.
 */
package com.wellaro.app.ui.news;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentPad;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.NewsPindEvent;
import com.wellaro.app.eventbus.ReFreshMineEvent;
import com.wellaro.app.eventbus.StartTitleEvent;
import com.wellaro.app.ui.contract.NewsTitleContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.news.activity.NewsListSearchActivity;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.news.channel.ChannelActivity;
import com.wellaro.app.ui.news.fragment.NewsListFragment;
import com.wellaro.app.ui.person.NewsTitlePresenter;
import com.wellaro.app.utils.DateUtil;
import com.wellaro.app.widget.MyAppUtils;
import com.wellaro.app.widget.StateLayout;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewsFragment extends BaseFragmentPad<NewsTitlePresenter> implements NewsTitleContract.View {

    @BindView(R.id.title_fiset_Search)
    TextView titleFisetSearch;
    @BindView(R.id.news_img_bi)
    ImageView newsImgBi;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.add_channel_iv)
    ImageView addChannelIv;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.view_pager_news)
    ViewPager viewPager;
    @BindView(R.id.task_time)
    TextView task_time;


    /**
     * 要显示的标题列表
     */
    private List<NewsTitleBean.DataBean> newsTitles;
    /**
     * Titles the channel editor lists as removed; showNewsTitle and onMessage set it together with
     * newsTitles, and the channel button hands both lists to ChannelActivity.
     */
    private List<NewsTitleBean.DataBean> deletedTitles;
    /**
     * fragments and titles are the lists given to BasePagerAdapter; showNewsTitle clears and
     * refills them in place, and entry i of each belongs to the same channel.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    private BasePagerAdapter pagerAdapter;
    /**
     * Cached once in initView and sent with every presenter request in this class; only token is
     * reassigned later.
     */
    private String deviceId;
    private String token;
    /**
     * Holds the running reward countdown so that showCountdown can cancel it before starting
     * another one and onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;
    private RewardDialog rewardDialog;

    /**
     * 错误页面重试点击事件
     */
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    /**
     * Retry from the error view shows the loading view again and repeats the same title request
     * that initData makes.
     */
    private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mMultipleStatusView.showLoadingView();
            presenter.loadNewsTitle("id,title", token, deviceId);
        }
    };

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragemnt_news;
    }

    @Override
    protected void initInjector() {
        // component is inherited from the base fragment; inject fills presenter, which initData,
        // the retry listener and the click handlers all use.
        component.inject(this);
    }


    @Override
    protected void initView(View view) {

        //存放弹框
        rewardDialog = new RewardDialog(getActivity());
        deviceId = SPUtils.getInstance().getString("device_id");
        token = SPUtils.getInstance().getString("token");


    }

    @Override
    protected void initData() {

        //展示正在加载页面
        mMultipleStatusView.showLoadingView();
        //初始化网路请求
        presenter.loadNewsTitle("id,title", token, deviceId);
        //网络加载错误页面点击事件
        mMultipleStatusView.setOnRetryClickListener(onRetryClickListener);
        if (!StringUtils.isEmpty(token)) {
        }

    }


    @OnClick({R.id.title_fiset_Search, R.id.news_img_bi, R.id.add_channel_iv})
    public void onViewClicked(View view) {


        // The search entry needs no login; the reward icon and the channel button both check a
        // freshly read token and open LoginActivity when it is empty.
        switch (view.getId()) {
            case R.id.title_fiset_Search:
                //搜索页面
                ActivityUtils.startActivity(NewsListSearchActivity.class);
                break;
            case R.id.news_img_bi:
                // The token is read again on every click because login can happen after initView
                // cached it.
                token = SPUtils.getInstance().getString("token");
                if (StringUtils.isEmpty(token)) {
                    //展示登录页面
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    // The loading indicator shown here is dismissed in showReadContent once the
                    // reward result comes back.
                    ViewLoading.show(getActivity());
                    presenter.loadTimeReward(token, deviceId);
                }


                break;
            case R.id.add_channel_iv:
                // The token is read fresh here as well, so a login made since initView is seen.
                token = SPUtils.getInstance().getString("token");
                if (StringUtils.isEmpty(token)) {
                    //展示登录页面
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    //标题频道页面
                    // 传递两个标题列表
                    Bundle bundle = new Bundle();
                    // Both lists are cast to Serializable for the Bundle, so the runtime list type
                    // must implement it or the cast throws ClassCastException; a null list passes
                    // through the cast.
                    bundle.putSerializable("news_title", (Serializable) newsTitles);
                    bundle.putSerializable("other_title", (Serializable) deletedTitles);
                    ActivityUtils.startActivity(bundle, ChannelActivity.class);

                }

                break;
        }
    }

    /**
     * Builds a new adapter over the shared titles and fragments lists on each call and resets both
     * the tabs and the pager to the first page.
     */
    public void setupViewPager() {


        pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is linked only after the adapter is set, so it can build its tabs from the
        // adapter's titles.
        tabLayout.setViewPager(viewPager);
        //默认选中
        tabLayout.onPageSelected(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * 处理保存标题后,页面刷新，标题顺序改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NewsPindEvent mEvent) {
        if (mEvent != null) {

            Log.d("TAG", "通知刷新新闻频道：【" + mEvent.getTopList().toString() + "】");
            Log.d("TAG", "通知刷新新闻其它频道：【" + mEvent.getNormalList().toString() + "】");
            //每次回调保存的新的要显示的标题顺序数据，展示状态区域
            // 同时对删除的标题进行删除接口请求
            mMultipleStatusView.showLoadingView();
            // The local lists take the new order at once, before updateTitle is sent, so reopening
            // the channel editor shows the edited lists.
            newsTitles = mEvent.getTopList();
            deletedTitles = mEvent.getNormalList();
            // Example: removed titles with ids 4 and 7 give deletedIds [4, 7], which are joined by
            // MyAppUtils.listToString for updateTitle; with nothing removed, the literal string
            // "[]" is sent.
            if (deletedTitles != null && deletedTitles.size() > 0) {
                List<Integer> deletedIds = new ArrayList<>();
                for (int i = 0; i < deletedTitles.size(); i++) {
                    deletedIds.add(deletedTitles.get(i).getId());
                }
                LogUtils.d("删除的id" + deletedIds.toString());

                String join = MyAppUtils.listToString(deletedIds);

                LogUtils.d("删除的id集合====" + join.toString());
                // Uses the token field as last set, not a fresh SPUtils read.
                presenter.updateTitle(token, join, deviceId);

            } else {
                presenter.updateTitle(token, "[]", deviceId);
            }

        }
    }

    /**
     * 处理登录后,页面刷新，标题顺序改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTitle(StartTitleEvent mEvent) {
        if (mEvent != null) {

            Log.d("TAG", "通知刷新登录新闻频道：【" + mEvent.getMessage().toString() + "】");
            // Read again so that the title reload below carries the token from the new login; the
            // log line only shows whether a token exists.
            token = SPUtils.getInstance().getString("token");
            LogUtils.d("登录获取的token====" + (StringUtils.isEmpty(token) ? "" : "***"));
            presenter.loadNewsTitle("id,title", token, deviceId);


        }
    }

    @Override
    public void showNewsTitle(NewsTitleBean bean) {
        // A null bean leaves the pager, the tabs and the state view as they were.
        if (bean != null) {
            titles.clear();
            fragments.clear();
            mMultipleStatusView.showContentView();
            newsTitles = bean.getData();
            deletedTitles = bean.getDelete();
            // Example: three entries in data give three tab names and three NewsListFragment
            // instances, each set to the getToutiao_name of the title at the same index, and the
            // pager then opens on tab 0.
            for (int i = 0; i < newsTitles.size(); i++) {
                titles.add(newsTitles.get(i).getTitle());
            }


            for (int index = 0; index < titles.size(); index++) {
                NewsListFragment newsListFragment = new NewsListFragment();
                fragments.add(newsListFragment);
                newsListFragment.setChannelId(newsTitles.get(index).getToutiao_name());
            }
            setupViewPager();
        }


    }

    @Override
    public void hideLoading() {

        // Each hideLoading call starts a fresh title request with the current token and deviceId.
        presenter.loadNewsTitle("id,title", token, deviceId);
    }

    @Override
    public void showCountdown(int seconds) {
        // When zero seconds are left, no timer starts and the icon and timer keep their current
        // visibility. Each nonzero call replaces the running timer with a new one.
        if (seconds != 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            task_time.setVisibility(View.VISIBLE);
            newsImgBi.setVisibility(View.GONE);
            // Example: seconds = 90 gives a 90000 ms timer that ticks every 1000 ms; each tick
            // shows the remaining time through DateUtil.formatTime, and onFinish hides the timer
            // text and shows the reward icon again.
            countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    task_time.setText(DateUtil.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort("点击领取时段奖励呦！");
                    task_time.setVisibility(View.GONE);
                    newsImgBi.setVisibility(View.VISIBLE);
                }
            }.start();
        }

    }

    @Override
    public void onDestroy() {
        // The countdown ends with the fragment, before its views are unbound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showReadContent(ReadBean bean) {
        // Dismisses the indicator shown by the reward click, then shows JinBDialog with the money
        // and content from the bean.
        ViewLoading.dismiss(getActivity());
        //领取时段奖励成功弹出对话框，显示金币数量和奖励文案

        new JinBDialog(getActivity(), bean.getMoney(), bean.getContent()).show();


        //领取按钮状态弹框后恢复状态
        presenter.loadCountdown(token, deviceId);


        // Posts ReFreshMineEvent so that subscribers elsewhere can refresh once the reward has
        // been granted.
        EventBus.getDefault().post(new ReFreshMineEvent("时段奖励"));


    }

    @Override
    public void emptyData() {
        // emptyData and showFaild run the base behaviour first, then switch the state layout to
        // its empty or error view; retry from the error view goes to onRetryClickListener.
        super.emptyData();
        mMultipleStatusView.showEmptyView();
    }

    @Override
    public void showFaild() {
        super.showFaild();
        mMultipleStatusView.showErrorView();
    }


}
