/*
 * The account screen. On creation it shows a loading overlay and requests navigation data for the
 * stored device id: banner pages, activity entries and task entries. On every resume it either
 * requests user info with the stored token or, without a token, shows placeholder values. The
 * presenter answers through showNavigation, showUserInfo, emptyData and showFaild. Most clicks
 * send a user with no token to LoginActivity and otherwise open the matching screen. A
 * ReFreshMineEvent reloads user info.
 */
package com.wellaro.app.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasu.fresco.DFresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragment;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.ReFreshMineEvent;
import com.wellaro.app.ui.contract.UserInfoContract;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.CashWithdrawalActivity;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.MineAboutActivity;
import com.wellaro.app.ui.mine.activity.MineActionActivity;
import com.wellaro.app.ui.mine.activity.MineQuestionActivity;
import com.wellaro.app.ui.mine.activity.MyApprenticeActivity;
import com.wellaro.app.ui.mine.activity.MyCollectActivity;
import com.wellaro.app.ui.mine.activity.MyMessageActivity;
import com.wellaro.app.ui.mine.activity.RaisingListActivity;
import com.wellaro.app.ui.mine.activity.SettingActivity;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity;
import com.wellaro.app.ui.mine.adapter.MineActiveAdapter;
import com.wellaro.app.ui.mine.adapter.MineTaskAdapter;
import com.wellaro.app.ui.mine.bean.UserBean;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.ui.person.UserInfoPresenter;
import com.wellaro.app.utils.GsonUtils;
import com.wellaro.app.utils.ImageLoader;
import com.wellaro.app.widget.BannerViewHolder;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MineFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.mine_seeting_icon)
    ImageView mineSeetingIcon;
    @BindView(R.id.mine_message)
    ImageView mineMessage;
    @BindView(R.id.mine_autor)
    SimpleDraweeView mineAutor;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_code)
    TextView mineCode;
    @BindView(R.id.mine_add_firead)
    TextView mineAddFiread;
    @BindView(R.id.mine_bi)
    TextView mineBi;
    @BindView(R.id.mine_money)
    TextView mineMoney;
    @BindView(R.id.mine_shour)
    TextView mineShour;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.mine_shouz)
    TextView mineShouz;
    @BindView(R.id.mine_tixian)
    TextView mineTixian;
    @BindView(R.id.mine_tud)
    TextView mineTud;
    @BindView(R.id.mine_active_recycler)
    RecyclerView activeRecycler;
    @BindView(R.id.mine_task_recycler)
    RecyclerView taskRecycler;

    /**
     * deviceId is read once in initView and reused for every presenter call. token is re-read on
     * each resume and on each refresh event, and the click handlers test it to choose between
     * login and the target screen.
     */
    private String deviceId;
    private String token;
    /**
     * Holds the last user received by showUserInfo and is passed to SettingActivity under the key
     * user_bean. It is null until a load succeeds.
     */
    private UserBean userBean;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragemnt_mine;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {

        // The navigation request starts at once. The overlay shown here is hidden by
        // showNavigation, emptyData or showFaild.
        deviceId = SPUtils.getInstance().getString("device_id");
        ViewLoading.show(getActivity());
        presenter.loadNavigation(deviceId);

        // Activity entries scroll horizontally and tasks vertically. setHasFixedSize tells each
        // RecyclerView that content changes do not alter its own size. Turning off
        // focusable-in-touch-mode keeps the lists from taking focus on touch.
        LinearLayoutManager activeManager = new LinearLayoutManager(getActivity());
        activeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activeRecycler.setHasFixedSize(true);
        activeRecycler.setItemAnimator(new DefaultItemAnimator());
        activeRecycler.setLayoutManager(activeManager);
        activeRecycler.setFocusableInTouchMode(false);

        LinearLayoutManager taskManager = new LinearLayoutManager(getActivity());
        taskManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycler.setHasFixedSize(true);
        taskRecycler.setItemAnimator(new DefaultItemAnimator());
        taskRecycler.setLayoutManager(taskManager);
        taskRecycler.setFocusableInTouchMode(false);


    }

    @Override
    public void onResume() {
        super.onResume();

        // The token is read again on every resume, so a login or logout made on another screen
        // shows here once the user returns.
        token = SPUtils.getInstance().getString("token");
        if (!StringUtils.isEmpty(token)) {
            LogUtils.d("获取个人信息接口");
            presenter.loadUserInfo(token, deviceId);
        } else {
            // With no token, nothing is requested. The screen is reset to placeholder text: the
            // logo as avatar, an invitation label with no code, and zero in all three balance
            // fields.
            DFresco.source(getActivity(), R.mipmap.logo)
                    .intoTarget(mineAutor);
            mineCode.setText("邀请码: ");
            mineName.setText("未登录");
            mineBi.setText("0");
            mineMoney.setText("0");
            mineShour.setText("0");
        }

    }

    /**
     * This is delivered on the main thread, so the presenter call and its view callbacks run on
     * the UI thread. It reloads user info with a freshly read token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReFreshMineEvent message) {
        if (message != null) {
            Log.d("TAG", "通知刷新个人信息：【" + message.getMessage().toString() + "】");
            token = SPUtils.getInstance().getString("token");
            presenter.loadUserInfo(token, deviceId);
        }
    }

    @OnClick({R.id.mine_message, R.id.mine_seeting_icon, R.id.mine_autor, R.id.mine_name, R.id.mine_bi_layout,
            R.id.mine_money_layout, R.id.mine_shour_layout, R.id.mine_tixian, R.id.mine_shouz, R.id.mine_add_firead,
            R.id.mine_tud, R.id.mine_qeustion, R.id.mine_advice, R.id.mine_sc, R.id.mine_seeting, R.id.mine_about})
    public void onViewClicked(View view) {
        // A new Bundle is made on each click, but only the three cases that open SettingActivity
        // fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Each token-guarded case sends a user without a token to LoginActivity. mine_qeustion
            // and mine_about open their screens without this check.
            case R.id.mine_seeting_icon:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    bundle.putSerializable("user_bean", userBean);
                    ActivityUtils.startActivity(bundle, SettingActivity.class);
                }
                break;
            case R.id.mine_message:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(MyMessageActivity.class);
                }

                break;
            case R.id.mine_autor:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    bundle.putSerializable("user_bean", userBean);
                    ActivityUtils.startActivity(bundle, SettingActivity.class);
                }

                break;
            case R.id.mine_add_firead:
                //邀请朋友
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(InviteFriendsActivity.class);
                }

                break;
            // mine_bi_layout and mine_shouz lead to the same screen, ShouZhiActivity.
            case R.id.mine_bi_layout:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(ShouZhiActivity.class);
                }

                break;
            case R.id.mine_shour_layout:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(RaisingListActivity.class);
                }

                break;
            case R.id.mine_qeustion:
                //常见问题
                ActivityUtils.startActivity(MineQuestionActivity.class);
                break;
            case R.id.mine_seeting:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    bundle.putSerializable("user_bean", userBean);
                    ActivityUtils.startActivity(bundle, SettingActivity.class);
                }

                break;
            case R.id.mine_shouz:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(ShouZhiActivity.class);
                }

                break;
            case R.id.mine_tixian:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(CashWithdrawalActivity.class);
                }

                break;
            case R.id.mine_about:
                ActivityUtils.startActivity(MineAboutActivity.class);
                break;
            case R.id.mine_sc:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(MyCollectActivity.class);
                }

                break;
            case R.id.mine_tud:
                if (StringUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(MyApprenticeActivity.class);
                }
                break;
        }
    }

    /**
     * Holds the banner list from the latest navigation response. The banner click listener reads
     * its own captured list, not this field.
     */
    private List<UserNavigationBean.BannerBean> bannerList;

    /**
     * Builds both adapters anew on each response. A click on an activity or task item opens
     * MineActionActivity with the item's title and url under active_title and active_link, the
     * same keys the banner uses.
     */
    @Override
    public void showNavigation(final UserNavigationBean bean) {
        ViewLoading.dismiss(getActivity());
        bannerList = bean.getBanner();
        //轮播图
        initBanner(bean.getBanner());
        //活动
        final List<UserNavigationBean.NavigationBean> navigationList = bean.getNavigation();
        MineActiveAdapter activeAdapter = new MineActiveAdapter(R.layout.item_mine_active, navigationList);
        activeRecycler.setAdapter(activeAdapter);
        final List<UserNavigationBean.TaskBean> taskList = bean.getTask();

        MineTaskAdapter taskAdapter = new MineTaskAdapter(R.layout.item_mine_task, taskList);
        taskRecycler.setAdapter(taskAdapter);

        // Position i indexes the same list that was handed to the adapter, so a clicked row always
        // maps to its own entry.
        activeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("active_title", navigationList.get(i).getTitle());
                bundle.putString("active_link", navigationList.get(i).getUrl());
                ActivityUtils.startActivity(bundle, MineActionActivity.class);
            }
        });

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("active_title", taskList.get(i).getTitle());
                bundle.putString("active_link", taskList.get(i).getUrl());
                ActivityUtils.startActivity(bundle, MineActionActivity.class);
            }
        });

    }


    /**
     * A banner page with an empty url ignores clicks; any other page opens MineActionActivity as
     * the navigation items do. After start, pages rotate every 5000 ms, so each page stays about
     * five seconds before the next. The indicator is turned off.
     */
    private void initBanner(final List<UserNavigationBean.BannerBean> banners) {
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (!StringUtils.isEmpty(banners.get(position).getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("active_title", banners.get(position).getTitle());
                    bundle.putString("active_link", banners.get(position).getUrl());
                    ActivityUtils.startActivity(bundle, MineActionActivity.class);
                }

            }
        });
        banner.setPages(banners, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        banner.setDelayedTime(5000);
        banner.start();
        banner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        banner.setIndicatorPadding(5, 10, 5, 0);
        banner.setIndicatorVisible(false);

    }

    /**
     * pause stops the automatic page rotation that initBanner started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.pause();
    }


    @Override
    public void showUserInfo(UserBean user) {
        // A null user changes nothing. Otherwise the user is saved as JSON under user_bean in
        // preferences, cached in userBean and shown in the header fields.
        if (user != null) {
            ViewLoading.dismiss(getActivity());
            SPUtils.getInstance().put("user_bean", GsonUtils.toJson(user));
            userBean = user;
            ImageLoader.getInstance().displayRoundedImage(getActivity(), user.getImg(), mineAutor);
            mineCode.setText("邀请码: " + user.getInvitation());
            mineName.setText(user.getUsername());
            mineBi.setText(user.getJinbi());
            mineMoney.setText(user.getMoney());
            mineShour.setText(user.getMoney_count());
        }
    }

    /**
     * Both failure callbacks run the base handling first and then hide the overlay shown in
     * initView.
     */
    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(getActivity());
    }

    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(getActivity());
    }


}
