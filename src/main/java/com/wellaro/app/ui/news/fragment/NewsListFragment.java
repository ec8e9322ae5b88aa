/*
 * Shows a paged news list, either for a channel or for a keyword, and splices native express ads
 * into it. Lazy loading, retry, pull-to-refresh, load-more and NewsHotEvent all send requests to
 * the presenter, which answers through showNewsList, showFaild or emptyData. Before each request
 * the refreshing flag is set, and showNewsList reads it to choose between replacing and appending.
 * showNewsList also sets loadOffset, which onADLoaded uses to place ads inside the newest page
 * only. newsList, the adapter rows and adPositions all use the same indexes, so ad rows are
 * inserted into and removed from each of them in step.
 */
package com.wellaro.app.ui.news.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentLazd;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.eventbus.NewsHotEvent;
import com.wellaro.app.ui.contract.NewsListContract;
import com.wellaro.app.ui.mine.adapter.NewsListTypeAdapter;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.person.NewsListPresenter;
import com.wellaro.app.widget.StateLayout;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewsListFragment extends BaseFragmentLazd<NewsListPresenter> implements NewsListContract.View, NativeExpressAD.NativeExpressADListener {
    /**
     * Read in initView from the "device_id" preference and sent only with channel requests, not
     * keyword requests.
     */
    private String deviceId;

    //设置广告的起始位置和间隔 ，就是广告什么时候显示，显示的间隔
    public static int firstAdOffset = 1;
    /**
     * With firstAdOffset 1 and adInterval 3, the ads of one batch go to rows loadOffset+1, +4, +7
     * and +10. Both fields are static, so a change applies to every instance.
     */
    public static int adInterval = 3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;//新闻列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.multipleStatusView1)
    StateLayout mMultipleStatusView;

    private NewsListTypeAdapter adapter;
    private List<UserCollectListBean.DataBean> newsList;//新闻列表数据
    /**
     * Index in newsList where the newest page begins. It is 0 after a refresh, and after a
     * load-more it is the list size from before the append.
     */
    public int loadOffset = 0;//底部加载的起始位置

    // 保存广告所处的位置
    private HashMap<NativeExpressADView, Integer> adPositions;

    /**
     * A new instance is created on each loadAd call, which happens once per received page.
     */
    private NativeExpressAD nativeAd;
    /**
     * Holds only the most recent batch passed to onADLoaded, and onDestroy destroys this batch.
     */
    private List<NativeExpressADView> adViews;

    /**
     * Starts as true. While true, the next showNewsList replaces the list. Load-more sets it to
     * false so the reply is appended.
     */
    private boolean refreshing = true;//是否是刷新状态
    /**
     * A non-empty channelId chooses loadNewsList. Otherwise loadNewsHot is called with keyword.
     * Either value must be set before loadData runs.
     */
    private String channelId;
    private String keyword;
    private List<Integer> positions;
    private List<UserCollectListBean.DataBean> previousList;

    /**
     * The collections are created here so they exist before initView wraps newsList in the
     * adapter.
     */
    public NewsListFragment(){
        newsList = new ArrayList<>();
        adPositions = new HashMap<>();
        positions = new ArrayList<>();
    }

    //设置频道ID
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    //添加关键字
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        //获取设备ID
         deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(manager);
        // The adapter is built over newsList itself, so later changes to newsList must be matched
        // by adapter calls.
        adapter = new NewsListTypeAdapter(getActivity(), newsList);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击item项之后设置已读
                newsList.get(position).setFlg(true);
                NewsListFragment.this.adapter.notifyDataSetChanged();
                //跳转详情
                Bundle bundle = new Bundle();
                bundle.putSerializable("news_content",newsList.get(position));
                ActivityUtils.startActivity(bundle, NewsContentTopActivity.class);
            }
        });

        //设置重试的点击事件
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("点击重试");
                // Retry repeats the first-page request with an empty cursor, and the reply
                // replaces the list.
                mMultipleStatusView.showLoadingView();
                refreshing = true;
                if(!StringUtils.isEmpty(channelId)){
                    presenter.loadNewsList(channelId,"",deviceId);
                }else{
                    presenter.loadNewsHot(keyword, "");
                }
            }
        });
        //刷新的事件的处理
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets loadOffset so ads from the reply start again near the top.
                if (newsList != null) {
                    refreshing = true;
                    loadOffset = 0;
                    // The last item's id is sent as the cursor; an empty list asks for the first page.
                    String cursor = newsList.isEmpty() ? "" : newsList.get(newsList.size() - 1).getId();
                    if(!StringUtils.isEmpty(channelId)){
                        presenter.loadNewsList(channelId, cursor,deviceId);
                    }else{
                        presenter.loadNewsHot(keyword, cursor);
                    }
                    // finishRefresh runs as soon as the request is sent, without waiting for
                    // showNewsList. setNoMoreData(false) turns load-more back on after an earlier
                    // finishLoadMoreWithNoMoreData.
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });

        //设置加载更多的点击事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // An empty list has no cursor to go on from, so nothing is requested.
                if (!newsList.isEmpty()) {
                    UserCollectListBean.DataBean dataBean = newsList.get(newsList.size() - 1);
                    // If the last item's id is null or empty, there is no cursor to send, so
                    // paging ends and no request is made.
                    if (TextUtils.isEmpty(dataBean.getId())) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshing = false;
                        if(!StringUtils.isEmpty(channelId)){
                            presenter.loadNewsList(channelId, dataBean.getId(),deviceId);
                        }else{
                            presenter.loadNewsHot(keyword, dataBean.getId());
                        }
                    }
                }
                // Runs in every branch, including an empty list, so the footer never stays in its
                // loading state.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTitle(NewsHotEvent event){
        if (event != null) {
            // For channel lists, the event text becomes the channel id of this request, but the
            // channelId field stays unchanged. For keyword lists, the text is only logged.
            String id = event.getText().toString();
            Log.d("TAG", "通知刷新新闻列表："+"【"+id+"】");
            mMultipleStatusView.showLoadingView();
            refreshing = true;//按刷新处理返回的数据
            loadOffset = 0;//消除底部加载的偏移量
            if(!StringUtils.isEmpty(channelId)){
                presenter.loadNewsList(id, "",deviceId);
            }else{
                presenter.loadNewsHot(keyword, "");
            }


        }
    }

    @Override
    protected void loadData() {
        // Requests the first page with an empty cursor. The loading view stays up until the
        // presenter calls back.
        mMultipleStatusView.showLoadingView();
        LogUtils.d("懒加载数据");
        refreshing = true;
        loadOffset = 0;
        if(!StringUtils.isEmpty(channelId)){
            presenter.loadNewsList(channelId, "",deviceId);
        }else{
            presenter.loadNewsHot(keyword, "");
        }
    }
    private void loadAd() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        this.nativeAd = new NativeExpressAD(getActivity(), adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        // Asks for 4 ads. The SDK answers through onADLoaded, or through onNoAD when none are
        // available.
        this.nativeAd.loadAD(4);
    }

    @Override
    public void showFaild() {
        super.showFaild();
        // The error view's retry listener from initView lets the user request the first page
        // again.
        mMultipleStatusView.showErrorView();
    }

    @Override
    public void emptyData() {
        super.emptyData();
        mMultipleStatusView.showEmptyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showNewsList(List<UserCollectListBean.DataBean> dataBeans) {
        // A null reply is ignored, and the current view state stays as it is.
        if(dataBeans != null){
           //数据和广告融合
            if (refreshing ) {//刷新
            //清空广告位置记录
               adPositions.clear();
                //清空数据总的数据
                newsList.clear();
                //设置条目类型
                List<UserCollectListBean.DataBean> newDataBeanList = assignItemTypes(dataBeans);
                //给list添加刷新加载到数据
                newsList.addAll(newDataBeanList);
                //给adapter设置返回到数据
                adapter.setNewData(newDataBeanList);
            } else {//不是刷新，是加载
                //加载，记录下加载的起始
                loadOffset = newsList.size();
                // loadOffset is captured before the append, so it points at the first row of the
                // new page.
                previousList=newsList;
                List<UserCollectListBean.DataBean> moreDataBeanList  = assignItemTypes(dataBeans);
                newsList.addAll(moreDataBeanList);
                adapter.addData(moreDataBeanList);
            }
            // Ads are requested after every page, whether refreshed or appended, and are placed
            // relative to loadOffset.
            loadAd();//加载广告
            mMultipleStatusView.showContentView();
        }

    }

    /**
     * Changes each bean's item type in place and returns the same list. An image count of 0 gives
     * type 1, 1 or 2 gives type 4, and 3 gives type 3. Any other count keeps the type the bean
     * already had. Ad rows use type 6.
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
            }
        }
        return list;
    }

    //销毁广告
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                adView.destroy();
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Example: after a refresh with a 10-item page and loadOffset 0, the four ads are placed
        // at rows 1, 4, 7 and 10. Each check runs against the size that has already grown from the
        // earlier inserts (10, 11, 12, 13), so two news items sit between ads.
        LogUtils.d("广告数量"+adList.size());
        //获取广告数据
        this.adViews = adList;
        LogUtils.d("广告总数量+++"+adViews.size());

        for(int i=0;i<adViews.size();i++){
            //计算广告显示的位置
            int position = firstAdOffset + loadOffset + i * adInterval;
            //需要限制一下
            if(position < newsList.size()){
                NativeExpressADView adView = adViews.get(i);
                // onADClosed later looks up this index to find the row to remove.
                adPositions.put(adView,position); // 把每个广告在列表中位置记录下来
                //构造广告的数据
                UserCollectListBean.DataBean adBean = new UserCollectListBean.DataBean();
                adBean.setmAdView(adViews.get(i));
                //添加广告
                adBean.setItemType(6);
                // The same index is inserted into both newsList and the adapter so their rows stay
                // aligned.
                newsList.add(position, adBean);
                adapter.addData(position,adBean);
            }
        }

    }
    //广告渲染失败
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

    //广告点击
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    //广告关闭的回调
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Uses the position recorded when the ad was inserted; an ad from before a refresh has none.
        Integer removedPosition = adPositions.remove(nativeExpressADView);
        if (adapter != null && removedPosition != null) {
            // The (int) cast selects List.remove(int index) instead of remove(Object).
            newsList.remove((int) removedPosition);
            adapter.remove(removedPosition); // 移除被关闭的广告项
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

    //广告加载失败
    @Override
    public void onNoAD(AdError adError) {
        // Only the error message is logged. The news list stays as it is, without ads.
        LogUtils.d(adError.getErrorMsg());
    }
}
