/*
 * Shows two tabbed pages, one for inviting disciples and one listing the user's disciples, in a
 * view pager driven by a sliding tab strip. initView sets the title and calls setupPager, which
 * fills the parallel titles and fragments lists and connects the adapter, the pager and the tabs
 * in that order.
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
import com.wellaro.app.ui.mine.fragment.InvitingDisciplesFragment;
import com.wellaro.app.ui.mine.fragment.MyDisciplesFragment;

import java.util.ArrayList;

/**
 * 我的徒弟
 */

public class MyApprenticeActivity extends BaseActivity {

    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private BasePagerAdapter pagerAdapter;
    /**
     * Parallel to titles: index 0 is the invite page and index 1 is the list, so both lists must
     * stay the same length and order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apprentice;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        titleTvc.setText("我的徒弟");
        setupPager();
    }
    /**
     * Appends to the lists without clearing them first, so a second call would add a duplicate
     * pair of tabs.
     */
    public void setupPager() {
        titles.add("邀请徒弟");
        titles.add("我的徒弟");

        InvitingDisciplesFragment invitingFragment = new InvitingDisciplesFragment();
        fragments.add(invitingFragment);
        MyDisciplesFragment myDisciplesFragment = new MyDisciplesFragment();
        fragments.add(myDisciplesFragment);

        // The adapter must be set on the pager before setViewPager, because the tab strip builds
        // its tabs from the pager's adapter.
        pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(),
                fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Index 0 selects the invite tab on open.
        viewPager.setCurrentItem(0);

    }
    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        // The back title always closes the screen, since there is no web history to walk.
        finish();
    }

}
