/*
 * Shows the withdrawal records in three tabs, each a TiXianFragmentList told its tab index, with a
 * SlidingTabLayout driving a ViewPager. initView sets the title, reads the token from SPUtils and
 * builds the pages; the back view closes the screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.ui.mine.fragment.TiXianFragmentList;

import java.util.ArrayList;

/**
 * 提现列表
 */
public class RaisingListActivity extends BaseActivity {

    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Parallel to titles: the fragment at index i is the page for title i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raising_list;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        titleTvc.setText("提现列表");
        token = SPUtils.getInstance().getString("token");
        setupViewPager();
    }

    /**
     * Tablayout基础
     */
    public void setupViewPager() {
        titles.add("全部");
        titles.add("提现中");
        titles.add("已到账");
        for (int i = 0; i < titles.size(); i++) {
            TiXianFragmentList tiXianFragment = new TiXianFragmentList();
            fragments.add(tiXianFragment);
            // Tab type equals the title index: 0 for 全部, 1 for 提现中 and 2 for 已到账. Reordering
            // titles changes which type each tab gets.
            tiXianFragment.setTabType(i);
        }
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter so the tab strip can read its three pages and titles.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        finish();
    }
}
