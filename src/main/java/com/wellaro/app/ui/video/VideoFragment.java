/*
 * Hosts a tabbed video screen: it reads the stored device id, shows a loading state and asks the
 * presenter for channel titles. The presenter answers through showVideoTitle, emptyData or
 * showFaild, which switch the StateLayout to content, empty or error. On success one
 * VideoFragmentList page is made per title, given that entry's getToutiao_name as its channel id,
 * and shown in a ViewPager linked to the sliding tabs.
 */
package com.wellaro.app.ui.video;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentPad;
import com.wellaro.app.base.BasePagerAdapter;
import com.wellaro.app.ui.contract.VideoTitleContract;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.ui.person.VideoTitlePresenter;
import com.wellaro.app.ui.video.fragment.VideoFragmentList;
import com.wellaro.app.widget.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragmentPad<VideoTitlePresenter> implements VideoTitleContract.View {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private ArrayList<String> titles=new ArrayList<>();
    private String deviceId;
    private BasePagerAdapter pagerAdapter;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;


    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragemnt_video;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        // deviceId is the only argument loadVideoTitle receives, read from SPUtils' default store
        // under the device_id key.
        deviceId= SPUtils.getInstance().getString("device_id");
    }


    @Override
    protected void initData() {
        mMultipleStatusView.showLoadingView();
        presenter.loadVideoTitle(deviceId);
    }

    @Override
    public void showVideoTitle(NewsTitleBean bean) {
        List<NewsTitleBean.DataBean> list = bean.getData();
        mMultipleStatusView.showContentView();
        // titles gets one entry per data item, so index i in the next loop names the same channel
        // as title i.
        for (int i=0;i<list.size();i++){
            titles.add(list.get(i).getTitle());
        }

        for (int  i=0;i<titles.size();i++){
            VideoFragmentList fragmentList=new VideoFragmentList();
            fragments.add(fragmentList);
            fragmentList.setChannelId(list.get(i).getToutiao_name());
        }

        // The child fragment manager keeps the pages owned by this fragment rather than by its
        // activity.
        pagerAdapter=new BasePagerAdapter(this.getChildFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        // The tabs are built from the pager's adapter, so setViewPager has to follow setAdapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

    }

    @Override
    public void emptyData() {
        super.emptyData();
        mMultipleStatusView.showEmptyView();
    }

    @Override
    public void showFaild() {
        super.showFaild();
        mMultipleStatusView.showErrorView();
    }
}
