/*
 * Shows one channel's video feed in a pull-to-refresh list and mixes ads into it. loadData, retry,
 * pull-to-refresh and load-more each call the presenter with channelId, a cursor and the stored
 * device id, and the presenter answers through showVideoItems, showFaild or emptyData.
 * showVideoItems replaces or extends videoList and the adapter's data, depending on isRefreshing,
 * and then requests ads. onADLoaded inserts ad rows into both lists at spaced positions and
 * records each position in adPositions, so onADClosed can remove that row later.
 */
package com.wellaro.app.ui.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentLazd;
import com.wellaro.app.ui.contract.VideoListContract;
import com.wellaro.app.ui.person.VideoListPresenter;
import com.wellaro.app.ui.video.activity.VideoContentActivity;
import com.wellaro.app.ui.video.adapter.VideoListAdapter;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ShareUtils;
import com.wellaro.app.widget.StateLayout;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view and as the ad loader's listener, and both kinds of callback
 * change videoList.
 */
public class VideoFragmentList extends BaseFragmentLazd<VideoListPresenter> implements VideoListContract.View, NativeExpressAD.NativeExpressADListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private VideoListAdapter adapter;
    private String channelId;
    private String deviceId;
    /**
     * Mirrors the adapter's rows, ads included, so adapter positions index it directly.
     */
    private ArrayList<VideoListBean> videoList = new ArrayList<>();
    /**
     * Set just before each request: true makes the next showVideoItems replace the list, false
     * makes it append.
     */
    private boolean isRefreshing = true;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    /**
     * Must be set before loadData runs, since every request passes channelId.
     */
    public void setChannelId (String channelId){
        this.channelId = channelId;
    }
    //广告开始
    public static int firstAdOffset = 1;// 第一个广告的位置
    public static int adInterval = 3; // 下一个广告和上一个广告之间的间隔
    /**
     * Holds the most recent ad batch, which onDestroy releases.
     */
    private List<NativeExpressADView> adViews;
    public int itemOffset = 0; // 广告出现距离Item的起始位置
    private NativeExpressAD expressAD;
    /**
     * Maps each inserted ad view to its current row index; onADClosed keeps these indexes in step
     * as rows are removed.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Read once here; every later request sends this value.
        deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(manager);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        adapter = new VideoListAdapter(videoList);
        recyclerview.setAdapter(adapter);
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("点击重试");
                mMultipleStatusView.showLoadingView();
                // Resetting itemOffset puts the first ad back at firstAdOffset once the fresh list
                // arrives.
                itemOffset = 0;
                isRefreshing = true;
                presenter.loadVideoList(channelId,"",deviceId);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情
                Bundle bundle = new Bundle();
                // position comes from the adapter and is valid in videoList because both lists
                // hold the same rows.
                bundle.putSerializable("video_content",videoList.get(position));
                ActivityUtils.startActivity(bundle,VideoContentActivity.class);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_video_share:
                        ShareUtils.getInstance().shareVideo(getActivity(),"每日资讯",videoList.get(position).getImage(),videoList.get(position).getSummary(),videoList.get(position).getLink());
                        break;
                    case R.id.item_video:
                        //跳转到详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video_content",videoList.get(position));
                        ActivityUtils.startActivity(bundle,VideoContentActivity.class);
                        break;

                        default:break;
                }
            }
        });



        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                // The last row's id is the cursor; an empty list asks for the first page.
                String cursor = videoList.isEmpty() ? "" : videoList.get(videoList.size() - 1).getId();
                isRefreshing = true;
                itemOffset = 0;
                presenter.loadVideoList(channelId,cursor,deviceId);
                // The header closes as soon as the request is sent, without waiting for the
                // answer.
                refreshLayout.finishRefresh();
                // Clears any no-more-data state that an earlier load-more left on the footer.
                refreshLayout.setNoMoreData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载
                // An empty list has no cursor to go on from, so nothing is requested.
                if (!videoList.isEmpty()) {
                    VideoListBean videoItem = videoList.get(videoList.size() - 1);
                    // A last row without an id gives no cursor, so the footer switches to its
                    // no-more-data state.
                    if (TextUtils.isEmpty(videoItem.getId())) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // false makes showVideoItems append the page instead of replacing the
                        // list.
                        isRefreshing = false;
                        presenter.loadVideoList(channelId,videoItem.getId(),deviceId);
                    }
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void loadData() {
        mMultipleStatusView.showLoadingView();
        isRefreshing = true;
        itemOffset = 0;
        presenter.loadVideoList(channelId,"",deviceId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showVideoItems(List<VideoListBean> videoItems, String cursor) {
        mMultipleStatusView.showContentView();
        for (int i = 0; i < videoItems.size(); i++) {
            // Every row from the server is marked as a video; only onADLoaded creates type 2 rows.
            videoItems.get(i).setItemType(1);
        }
        if (isRefreshing) {
            //刷新
            videoList.clear();
            adPositions.clear();
            videoList.addAll(videoItems);
            // The adapter receives videoItems itself, while videoList gets the same rows, so both
            // stay in the same order.
            adapter.setNewData(videoItems);
        } else {
            //加载更多
            itemOffset = videoList.size();
            videoList.addAll(videoItems);
            adapter.addData(videoItems); //添加数据
        }
        // A new ad batch is requested after every page, on refresh and on load-more alike.
        loadExpressAd();
    }

    // 加载广告
    private void loadExpressAd() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        expressAD = new NativeExpressAD(getActivity(), adSize,"YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        // Asks for 4 ads; the result arrives in onADLoaded or onNoAD.
        expressAD.loadAD(4);}

    /**
     * 加载失败
     */
    @Override
    public void showFaild() {
        super.showFaild();
        mMultipleStatusView.showErrorView();
    }

    /**
     * 空数据页面
     */
    @Override
    public void emptyData() {
        super.emptyData();
        mMultipleStatusView.showEmptyView();
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adViews) {
        LogUtils.d("广告数量"+adViews.size());
        this.adViews = adViews;
        LogUtils.d("广告总数量+++"+this.adViews.size());
        for(int i = 0; i < this.adViews.size(); i++) {
            // With itemOffset 0, firstAdOffset 1 and adInterval 3 the ads go to indexes 1, 4, 7
            // and 10; each earlier insert has already shifted the list, so two video rows sit
            // between ads.
            int positionKey = firstAdOffset + itemOffset + i * adInterval;
            // An ad whose index would fall past the end is dropped: with 10 video rows the list
            // has grown to 13 when index 10 is checked, so all four fit, while with 5 rows only
            // the first two do.
            if (positionKey < videoList.size()){
                NativeExpressADView adView = this.adViews.get(i);
                adPositions.put(adView,positionKey);
                VideoListBean videoListBean = new VideoListBean();
                videoListBean.setmAdView(this.adViews.get(i));
                videoListBean.setItemType(2);
                // Inserted into videoList and into the adapter at the same index, which keeps both
                // aligned.
                videoList.add(positionKey,videoListBean);
                adapter.addData(positionKey,videoListBean);
            }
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
    public void onADClosed(NativeExpressADView adView) {
       // An ad from before a refresh has no recorded index any more.
       Integer removed = adPositions.remove(adView);
       if (adapter != null && removed != null){
           // The int cast selects List.remove(int index); passing the Integer would call
           // remove(Object) and search for an equal element.
           videoList.remove((int) removed);
           adapter.remove(removed);
           // The ads below the removed row move up one.
           for (Map.Entry<NativeExpressADView, Integer> entry : adPositions.entrySet()) {
               // Example: with ads at 1, 4 and 7, closing the one at 4 moves the last one to 6,
               // while the one at 1 stays.
               if (entry.getValue() > removed) {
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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                // Each ad view from the latest batch is released when the fragment is destroyed.
                adView.destroy();
            }
        }
    }
}
