/*
 * Shows four ranked news tabs over a ViewPager of NewsListFragment pages, where the first tab also
 * opens a drop-down list of hot-news titles. initView reads the stored device id and token, builds
 * a grid popup and asks the presenter for titles. The presenter answers through showHotTitle,
 * which fills the popup. initData creates the tab entries and pages and links tabs and pager in
 * both directions. Reselecting the first tab opens the popup, and picking an item renames that tab
 * through updateTabs and posts a NewsHotEvent with the entry's toutiao name.
 */
package com.wellaro.app.ui.news;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentPad;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.eventbus.NewsHotEvent;
import com.wellaro.app.ui.contract.NewsHotContract;
import com.wellaro.app.ui.news.adapter.NewsHotPopAdapter;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.news.bean.TabEntity;
import com.wellaro.app.ui.news.fragment.NewsListFragment;
import com.wellaro.app.ui.person.NewsHotPresenter;
import com.pedaily.yc.ycdialoglib.popupWindow.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotNewsFragment extends BaseFragmentPad<NewsHotPresenter> implements NewsHotContract.View {

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds one page per entry of titles, in the same order, so the tab, page and title indexes
     * match.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter pagerAdapter;
    /**
     * Only the first title changes at run time, and only in the tab strip, where currentTitle
     * replaces it; the pager adapter keeps this array.
     */
    private String[] titles = new String[]{"推荐", "蹿红", "七天", "总榜"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * One element each, because only tab 0 shows an icon and only index 0 is read.
     */
    private int[] selectedIcons = {R.mipmap.hot_news_down};
    private int[] unselectedIcons = {R.mipmap.hot_news_top};

    /**
     * Label of the first tab. It starts equal to titles[0] and is replaced by the title of each
     * item picked in the popup.
     */
    private String currentTitle = "推荐";
    private CustomPopupWindow popupWindow;
    private RecyclerView recyclerView;
    private NewsHotPopAdapter popAdapter;
    private String deviceId;
    private String token;

    public static HotNewsFragment newInstance() {
        return new HotNewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_news;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Both values are read from SPUtils storage and passed unchanged to the presenter's title
        // request.
        deviceId = SPUtils.getInstance().getString("device_id");
        token = SPUtils.getInstance().getString("token");

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
        recyclerView = popView.findViewById(R.id.recycler_view);
        // Four columns filled top to bottom, so the titles wrap into rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setFocusableInTouchMode(false);
        //获取热点标题
        presenter.loadHotTitles("id,title", token, deviceId);

        // The popup is built right after the request is sent and stays empty until showHotTitle
        // attaches an adapter to recyclerView.
        popupWindow = new CustomPopupWindow.PopupWindowBuilder(getActivity())
                .setView(popView)
                .setFocusable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.popWindowStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // However the popup closes, tab 0 goes back to the down icon and keeps the
                        // current title.
                        updateTabs(currentTitle, R.mipmap.hot_news_down, R.mipmap.hot_news_down);
                    }
                })
                .create();
    }

    @Override
    public void showHotTitle(NewsTitleBean newsTitleBean) {
        // Runs when the presenter delivers titles and needs recyclerView from initView. The click
        // listener captures this list, so positions index into the same list.
        List<NewsTitleBean.DataBean> data = newsTitleBean.getData();
        popAdapter = new NewsHotPopAdapter(R.layout.news_hot_pop_item, data);

        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: picking position 2 sets tab 0 to the title of data.get(2), highlights
                // that cell, closes the popup and posts that entry's toutiao name.
                currentTitle = data.get(position).getTitle();
                popAdapter.setSelectedPosition(position);
                popAdapter.notifyDataSetChanged();
                updateTabs(currentTitle, R.mipmap.hot_news_down, R.mipmap.hot_news_down);
                popupWindow.dismiss();
                EventBus.getDefault().post(new NewsHotEvent(data.get(position).getToutiao_name()));
            }
        });
    }

    @Override
    protected void initData() {

        // Tab 0 uses currentTitle with the selected icon for both states; the other tabs get zero
        // icon ids.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                tabEntities.add(new TabEntity(currentTitle, selectedIcons[i], selectedIcons[i]));
            } else {
                tabEntities.add(new TabEntity(titles[i], 0, 0));
            }
        }
        // Tab 0 loads by channel id and tabs 1 to 3 by keyword. Each fragment is configured before
        // the pager adapter is created.
        for (int i = 0; i < titles.length; i++) {
            NewsListFragment newsListFragment = new NewsListFragment();
            fragments.add(newsListFragment);

            switch (i) {
                case 0:
                    newsListFragment.setChannelId("toutiao");
                    break;
                case 1:
                    newsListFragment.setKeyword("hot");
                    break;
                case 2:
                    newsListFragment.setKeyword("sevenDay");
                    break;
                case 3:
                    newsListFragment.setKeyword("count");
                    break;
            }
        }
        initTabLayout();
        tabLayout.setTabData(tabEntities);
        pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initTabLayout() {

        // Tapping a tab moves the pager, and onPageSelected below moves the tab, so swipes and
        // taps stay in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Only a second tap on the already-selected first tab opens the picker. It shows
                // the up icon while the popup hangs below tabLayout.
                if (position == 0) {
                    updateTabs(currentTitle, R.mipmap.hot_news_top, R.mipmap.hot_news_down);
                    popupWindow.showAsDropDown(tabLayout, 0, 0);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);

    }

    /**
     * Rebuilds all four entries because setTabData takes the whole list; only tab 0's title and
     * icons vary. Example: updateTabs("X", a, b) gives tab 0 the title X with icons a and b.
     */
    public void updateTabs(String title, int selectedIcon, int unselectedIcon) {
        tabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                tabEntities.add(new TabEntity(title, selectedIcon, unselectedIcon));
            } else {
                tabEntities.add(new TabEntity(titles[i], 0, 0));
            }
        }
        tabLayout.setTabData(tabEntities);
    }


}
