/*
 * Shows a paged list of comments for either a news item or a video. The "ping_type" extra chooses
 * which: "1" reads a UserCollectListBean.DataBean from "news_content", and any other value reads a
 * VideoListBean from the same key. Every load calls mPresenter.loadComments with the token, item
 * id, author type, type, page and a page size of 10; answers return through showPingList,
 * showFaild or emptyData. The page field and pingItems are shared by the first load, retry,
 * pull-to-refresh and load-more: page 1 replaces the list and later pages append to it.
 * pingListBean holds the last non-empty response, and its total decides when load-more stops.
 */
package com.wellaro.app.ui.news.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.R;
import com.wellaro.app.base.BaseActivity;
import com.wellaro.app.ui.contract.NewsContentContract;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.adapter.NewsContentPingAdapter;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.ui.news.bean.ReadBean;
import com.wellaro.app.ui.person.NewsContentPresenter;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.widget.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PingListActivity extends BaseActivity<NewsContentPresenter> implements NewsContentContract.View {

    @BindView(R.id.title_tvc)
    TextView titleTvc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    StateLayout multipleStatusView;
    private NewsContentPingAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so reassigning it would detach it from the adapter.
     */
    private List<PingListBean.DataBean> pingItems = new ArrayList<>();
    private String deviceId;
    private String token;
    /**
     * Page of the most recent request, starting at 1. Retry and refresh set it back to 1;
     * load-more raises it before sending.
     */
    private int page = 1;
    private String pingType;
    private VideoListBean videoBean;
    /**
     * Last non-empty response; it stays null until a page with data arrives, and load-more checks
     * it first.
     */
    private PingListBean pingListBean;
    private UserCollectListBean.DataBean newsDataBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_list;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(PingListActivity.this);
    }

    @Override
    protected void initView() {
        titleTvc.setText("评论列表");
        deviceId = SPUtils.getInstance().getString("device_id");
        token = SPUtils.getInstance().getString("token");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pingType = extras.getString("ping_type");
            if ("1".equals(pingType)) {
                newsDataBean = (UserCollectListBean.DataBean) getIntent().getExtras().getSerializable("news_content");
            } else {
                videoBean = (VideoListBean) getIntent().getExtras().getSerializable("news_content");
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //优化RecyclerView
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter shares pingItems, so showPingList updates the list without creating a new
        // adapter.
        mAdapter = new NewsContentPingAdapter(R.layout.comment_item_layout, pingItems);
        recyclerView.setAdapter(mAdapter);

        // The loading view stays up until showPingList, showFaild or emptyData switches the state.
        multipleStatusView.showLoadingView();
        if ("1".equals(pingType)) {
            mPresenter.loadComments(token, newsDataBean.getId(), newsDataBean.getAuthor_type(), pingType, page, 10, deviceId);
        } else {
            mPresenter.loadComments(token, videoBean.getId(), videoBean.getAuthor_type(), pingType, page, 10, deviceId);
        }
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("点击重试");
                multipleStatusView.showLoadingView();
                // Retry starts again from the first page, so showPingList replaces the list
                // instead of appending to it.
                page = 1;
                if ("1".equals(pingType)) {
                    mPresenter.loadComments(token, newsDataBean.getId(), newsDataBean.getAuthor_type(), pingType, page, 10, deviceId);
                } else {
                    mPresenter.loadComments(token, videoBean.getId(), videoBean.getAuthor_type(), pingType, page, 10, deviceId);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if ("1".equals(pingType)) {
                    mPresenter.loadComments(token, newsDataBean.getId(), newsDataBean.getAuthor_type(), pingType, page, 10, deviceId);
                } else {
                    mPresenter.loadComments(token, videoBean.getId(), videoBean.getAuthor_type(), pingType, page, 10, deviceId);
                }
                // The refresh indicator is ended right after the request is sent.
                // setNoMoreData(false) lets load-more run again after an earlier no-more-data
                // state.
                PingListActivity.this.refreshLayout.finishRefresh();
                PingListActivity.this.refreshLayout.setNoMoreData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Until a first page has arrived, pingListBean is null and nothing is requested.
                if (pingListBean != null) {
                    // Paging stops when the number of loaded comments equals the reported total.
                    // For example, with a total of 23, pages 1 to 3 bring 10 + 10 + 3 = 23, so the
                    // next pull shows no more data instead of requesting page 4.
                    if (pingItems.size() == pingListBean.getTotal()) {
                        PingListActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // page is raised before the request, and showPingList receives the page
                        // number it answers for.
                        page++;
                        if ("1".equals(pingType)) {
                            mPresenter.loadComments(token, newsDataBean.getId(), newsDataBean.getAuthor_type(), pingType, page, 10, deviceId);
                        } else {
                            mPresenter.loadComments(token, videoBean.getId(), videoBean.getAuthor_type(), pingType, page, 10, deviceId);
                        }
                    }
                }
                // Ends the load-more indicator on every branch, including when nothing was
                // requested.
                PingListActivity.this.refreshLayout.finishLoadMore();
            }
        });

    }


    @Override
    public void showCollectSuccess() {

    }

    @Override
    public void showCollectRemoved() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRead(ReadBean readBean) {

    }

    @Override
    public void showCollectList(List<UserCollectListBean.DataBean> dataBeans) {

    }

    @Override
    public void showPingList(PingListBean pingListBean, int page) {
        // A null or empty result leaves pingItems and pingListBean as they were. On page 1 it shows
        // the empty view; on a later page it ends paging and keeps the comments shown.
        if (pingListBean != null && pingListBean.getData().size() > 0) {
            PingListActivity.this.pingListBean = pingListBean;
            multipleStatusView.showContentView();
            // Page 1 replaces the contents: a refresh after 30 comments leaves only the first 10.
            if (page == 1) {
                pingItems.clear();
                pingItems.addAll(pingListBean.getData());
            } else {
                pingItems.addAll(pingListBean.getData());
            }
            // The whole list is redrawn, since appended and replaced items are not reported
            // separately.
            mAdapter.notifyDataSetChanged();
        } else if (page == 1) {
            multipleStatusView.showEmptyView();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showVideoList(List<VideoListBean> videoBeans) {

    }

    @Override
    public void showFaild() {
        // After the base handling, the error view is shown; its retry listener reloads from page
        // 1.
        super.showFaild();
        multipleStatusView.showErrorView();
    }

    @Override
    public void emptyData() {
        super.emptyData();
        // Shows the empty view in addition to the base behaviour, whatever page was loading.
        multipleStatusView.showEmptyView();
    }

    @OnClick(R.id.title_tvl_l)
    public void onViewClicked() {
        finish();
    }

}
