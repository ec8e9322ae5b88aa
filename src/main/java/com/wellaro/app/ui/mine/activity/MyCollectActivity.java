/*
 * Lists the user's collected items in a pull-to-refresh list, paging them in through the injected
 * UserCollectPresenter. initView reads the token and device id from SPUtils and sets up the
 * RecyclerView and the refresh header and footer. It then calls initList, which shows the loading
 * state, requests page 1 and wires the item, retry, refresh and load-more listeners. Results come
 * back through showUserCollect, which replaces dataList for page 1 and appends for later pages;
 * failure and empty results switch the StateLayout to its error or empty view. dataList is the
 * adapter's backing list, so it is changed in place and never reassigned.
 */
package com.wellaro.app.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.UserCollectContract;
import com.wellaro.app.ui.mine.adapter.NewsListTypeAdapter;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.news.bean.RecyclerTypeBean;
import com.wellaro.app.ui.person.UserCollectPresenter;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity<UserCollectPresenter> implements UserCollectContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    StateLayout mMultipleStatusView;
    private String token;
    private String deviceId;
    /**
     * Shared with the adapter as its data; clearing or appending here and then calling
     * notifyDataSetChanged is how the list on screen updates.
     */
    private List<UserCollectListBean.DataBean> dataList = new ArrayList<>();
    private NewsListTypeAdapter adapter;
    private ArrayList<RecyclerTypeBean> recyclerTypeList = new ArrayList<>();
    /**
     * Page last requested: set back to 1 on pull-down refresh and raised by one on each load-more
     * that still has items left.
     */
    private int pageNumber = 1;
    /**
     * Latest non-null response; its total is what onLoadMore compares dataList.size() against.
     */
    private UserCollectListBean collectListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleTvc.setText("我的收藏");
        // Both values are read once here and sent with every list request made by this screen.
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(manager);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        initList();
    }

    private void initList() {
        mMultipleStatusView.showLoadingView();
        // The first request goes out before the adapter is created; its result is handled later by
        // showUserCollect.
        mPresenter.loadCollectList(token, 1, deviceId);
        adapter = new NewsListTypeAdapter(this, dataList);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped item itself, taken from dataList at the clicked position, is handed
                // to NewsContentTopActivity under the key news_content.
                bundle.putSerializable("news_content", dataList.get(i));
                ActivityUtils.startActivity(bundle, NewsContentTopActivity.class);

            }
        });
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("点击重试");
                // Retry shows the loading view again and asks for page 1.
                mMultipleStatusView.showLoadingView();
                mPresenter.loadCollectList(token, 1, deviceId);
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNumber = 1;
                mPresenter.loadCollectList(token, 1, deviceId);
                // The header is closed right after the request is sent rather than when the data
                // arrives; setNoMoreData(false) re-enables the footer after an earlier
                // finishLoadMoreWithNoMoreData.
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Until a first page has arrived, collectListBean is null and nothing is requested.
                if (collectListBean != null) {
                    // Example: with a total of 25 and 25 items loaded, the footer shows no more
                    // data; with 20 loaded, pageNumber goes from 1 to 2 and page 2 is requested.
                    // Only an exact match stops paging.
                    if (dataList.size() == collectListBean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        pageNumber++;
                        mPresenter.loadCollectList(token, pageNumber, deviceId);
                    }
                }
                // Called in every case, so the footer spinner closes at once even while a page
                // request is still pending.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUserCollect(UserCollectListBean collectListBean, int page) {
        // A null response is ignored, leaving the current view state and list unchanged.
        if (collectListBean != null) {
            this.collectListBean = collectListBean;
            mMultipleStatusView.showContentView();
            List<UserCollectListBean.DataBean> list = collectListBean.getData();
            // Page 1 replaces the list, so a refresh does not duplicate items; any other page
            // number appends.
            if (page == 1) {
                dataList.clear();
                list = setItemTypes(list);
                dataList.addAll(list);
            } else {
                list = setItemTypes(list);
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Sets each item's type from its image count and returns the same list, changed in place. 0
     * images gives type 1, 1 or 2 gives type 4, and 3 gives type 3. Any other count leaves the
     * type as it was.
     */
    public List<UserCollectListBean.DataBean> setItemTypes(List<UserCollectListBean.DataBean> list) {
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
    @Override
    public void showFaild() {
        // Runs the base handling first, then shows the error view whose retry listener is set in
        // initList.
        super.showFaild();
        mMultipleStatusView.showErrorView();
    }

    @Override
    public void emptyData() {
        super.emptyData();
        // Shows the empty view after the base handling; dataList is left as it was.
        mMultipleStatusView.showEmptyView();
    }
}
