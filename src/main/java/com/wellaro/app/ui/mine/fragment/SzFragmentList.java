/*
 * Shows a paged, pull-to-refresh list of gold records for one tab, fetched through the injected
 * presenter with a token and device id read from SPUtils. initView sets up the RecyclerView, the
 * adapter and the refresh and load-more listeners, and loadData shows a loading dialog and
 * requests page 1. The presenter answers through showMyJin, which replaces or appends rows, or
 * through showFaild or emptyData, which only close the dialog. The page counter and the latest
 * response are shared between the listeners and showMyJin. setTabType has to run before initView
 * for the adapter to receive the tab value.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseFragmentLazd;
import com.wellaro.app.ui.contract.MyShouZContract;
import com.wellaro.app.ui.mine.adapter.SzListAdapter;
import com.wellaro.app.ui.mine.bean.DuiHBean;
import com.wellaro.app.ui.mine.bean.MyJinBean;
import com.wellaro.app.ui.mine.bean.MyMoney;
import com.wellaro.app.ui.person.MyShouZPresenter;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SzFragmentList extends BaseFragmentLazd<MyShouZPresenter> implements MyShouZContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Changed in place by showMyJin; this same instance is handed to the adapter in initView, and
     * the list is never reassigned.
     */
    private ArrayList<MyJinBean.DataBean> dataList = new ArrayList<>();

    private SzListAdapter adapter;
    /**
     * 1-based number of the last requested page. Pull-to-refresh resets it to 1 and load-more
     * increments it, and showMyJin reads it to choose between replacing and appending.
     */
    private int page = 1;
    private String token;

    /**
     * Latest response, null until the first one arrives. Its total is compared with
     * dataList.size() to decide whether another page exists.
     */
    private MyJinBean infoBean;
    private int tabType;
    private String deviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }


    /**
     * The value is sent with every request, but the adapter only gets the value that is current
     * when initView builds it.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Read once here; every later request reuses these two values.
        token = SPUtils.getInstance().getString("token");
        deviceId = SPUtils.getInstance().getString("device_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(layoutManager);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        adapter = new SzListAdapter(R.layout.item_sz_list, dataList, tabType);
        recyclerview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Setting page back to 1 makes showMyJin clear the list rather than append to it.
                // setNoMoreData(false) turns the footer back on after an earlier no-more-data
                // state.
                page = 1;
                presenter.loadMyGoldList(token, tabType, 1, deviceId);
                SzFragmentList.this.refreshLayout.finishRefresh();
                SzFragmentList.this.refreshLayout.setNoMoreData(false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 25 with 20 rows loaded moves page from 1 to 2 and requests page
                // 2. At 25 rows the footer switches to no-more-data. Until a first response
                // arrives, nothing is requested.
                if (infoBean != null) {
                    if (dataList.size() == infoBean.getTotal()) {
                        SzFragmentList.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        presenter.loadMyGoldList(token, tabType, page, deviceId);
                    }
                }
                SzFragmentList.this.refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected void loadData() {
        // The dialog is closed by whichever callback the presenter invokes: showMyJin, showFaild
        // or emptyData.
        ViewLoading.show(getActivity());
        presenter.loadMyGoldList(token, tabType, 1, deviceId);
    }

    @Override
    public void showMyMoney(MyMoney myMoney) {
    }

    @Override
    public void showMyJin(MyJinBean bean) {
        ViewLoading.dismiss(getActivity());
        this.infoBean = bean;
        // Dropping the old rows on page 1 keeps a refresh from duplicating them.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean.getData());
        } else {
            dataList.addAll(bean.getData());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDuiH(DuiHBean bean) {

    }

    @Override
    public void showFaild() {
        super.showFaild();
        ViewLoading.dismiss(getActivity());
    }

    @Override
    public void emptyData() {
        super.emptyData();
        ViewLoading.dismiss(getActivity());
    }
}
