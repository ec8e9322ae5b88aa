/*
 * Shows a two-tab message screen. setupViewPager builds one MyMessageFragment per title and hands
 * both lists to BasePagerAdapter, and the SlidingTabLayout then takes its tabs from that
 * ViewPager. No presenter is injected, so initInjector is empty, and the back view closes the
 * screen.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.ui.mine.fragment.MyMessageFragment;

import java.util.ArrayList;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept in step with titles: index i of each list describes the same page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private BasePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        titleTvc.setText("我的消息");
        setupViewPager();
    }

    /**
     * Tablayout基础
     */
    public void setupViewPager() {
        titles.add("通知");
        titles.add("公告");
        // Each tab gets a new MyMessageFragment with no per-tab setting. A second call to this
        // method would append two more titles and fragments.
        for (int i = 0; i < titles.size(); i++) {
            MyMessageFragment messageFragment = new MyMessageFragment();
            fragments.add(messageFragment);
        }
        pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, because the tab strip reads its pages and titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        finish();
    }
}
