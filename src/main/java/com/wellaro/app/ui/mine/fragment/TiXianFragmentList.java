/*
 * Shows a paged, pull-to-refresh list of cash records filtered by a status derived from the tab
 * index. A StateLayout switches between loading, error, empty and content views. loadData maps
 * tabType to status and requests page 1. Pull-to-refresh, load-more and the retry button make
 * further presenter requests, and showInfo replaces or appends rows according to the shared page
 * counter. setTabType must run before loadData for the mapping to apply.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentLazd;
import com.wellaro.app.ui.contract.CashListContract;
import com.wellaro.app.ui.mine.adapter.CashListAdapter;
import com.wellaro.app.ui.mine.bean.TiXianListBean;
import com.wellaro.app.ui.person.CashListPresenter;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TiXianFragmentList extends BaseFragmentLazd<CashListPresenter> implements CashListContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Changed in place by showInfo; this same instance is given to the adapter in initView.
     */
    private ArrayList<TiXianListBean.InfoBean.DataBean> dataList = new ArrayList<>();

    private CashListAdapter adapter;
    /**
     * 1-based number of the last requested page. Retry and refresh reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    private String token;

    /**
     * Latest response, null before the first one arrives. Its total decides whether load-more asks
     * for another page.
     */
    private TiXianListBean.InfoBean infoBean;
    private int tabType;
    /**
     * Status filter sent with every request. It defaults to "all" and is changed only in loadData;
     * a tabType other than 0, 1 or 2 leaves the current value.
     */
    private String status = "all";
    private String deviceId;
    @BindView(R.id.multipleStatusView)
    StateLayout multipleStatusView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(layoutManager);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        adapter = new CashListAdapter(R.layout.item_sz_list, dataList);
        recyclerview.setAdapter(adapter);

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("点击重试");
                multipleStatusView.showLoadingView();
                // Retry starts again from page 1, so showInfo replaces the rows instead of adding
                // to them.
                page = 1;
                presenter.loadCashList(token, 1, status, deviceId);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting page makes showInfo replace the list. setNoMoreData(false) turns the
                // footer back on after an earlier no-more-data state.
                page = 1;
                presenter.loadCashList(token, 1, status, deviceId);
                TiXianFragmentList.this.refreshLayout.finishRefresh();
                TiXianFragmentList.this.refreshLayout.setNoMoreData(false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 30 with 10 rows loaded moves page to 2 and requests it. When 30
                // rows are loaded the footer shows no-more-data. While infoBean is null, nothing
                // is requested.
                if (infoBean != null) {
                    if (dataList.size() == infoBean.getTotal()) {
                        TiXianFragmentList.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        presenter.loadCashList(token, page, status, deviceId);
                    }
                }
                TiXianFragmentList.this.refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected void loadData() {

        // Map the tab index to the status filter sent with the request
        if (tabType == 0) {
            status = "all";
        } else if (tabType == 1) {
            status = "0";
        } else if (tabType == 2) {
            status = "2";
        }

        // The loading view stays until showInfo, showFaild or emptyData switches the StateLayout
        // to another view.
        multipleStatusView.showLoadingView();
        presenter.loadCashList(token, 1, status, deviceId);
    }


    @Override
    public void showFaild() {
        // The error view offers the retry button wired in initView.
        super.showFaild();

        multipleStatusView.showErrorView();
    }

    @Override
    public void emptyData() {
        super.emptyData();

        multipleStatusView.showEmptyView();
    }

    @Override
    public void showInfo(TiXianListBean.InfoBean bean) {
        this.infoBean = bean;
        multipleStatusView.showContentView();
        // Page 1 responses replace the rows; responses for later pages are appended after the
        // existing ones.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean.getData());
        } else {
            dataList.addAll(bean.getData());
        }

        adapter.notifyDataSetChanged();
    }
}
