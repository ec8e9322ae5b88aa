/*
 * Exercises the News tab's per-channel lists inside HomeActivity. openNews() queues the channel
 * titles, starts the home screen and waits until one child fragment of NewsFragment is both
 * user-visible and has a view; that fragment is the list the tests drive. Load-more asks for the
 * items after the last shown id. Refresh also sends the last id, but it replaces the list. Both
 * listeners are fired from the SmartRefreshLayout's private fields. The request count on
 * backend.server is the baseline for checks that an action sends nothing.
 */
package com.wellaro.app.news;

import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Screens;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.NewsFragment;
import com.wellaro.app.ui.news.fragment.NewsListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Covers channel tabs, paging, the empty view and ad rows of the news list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    @Rule
    public Backend backend = new Backend();


    /** The News tab with its channels, and the first channel's list once it shows. */
    private NewsListFragment openNews() throws Exception {
        backend.reply("/api/article/typeid", News.TITLES);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The home screen's first fragment is the News tab, whose child fragments are the channel
        // lists.
        NewsFragment news = (NewsFragment) home.getSupportFragmentManager().getFragments().get(0);
        return Wait.until(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                // More than one channel list can exist at once, so only the one shown to the user
                // and already laid out is returned; null means not yet.
                if (f.getUserVisibleHint() && f.getView() != null) {
                    return (NewsListFragment) f;
                }
            }
            return null;
        });
    }

    @Test
    public void channelTabsListRefreshAndLoadMoreByLastId() throws Exception {
        backend.reply("/api/article/findArticleList", News.items("a1", "a2"));
        NewsListFragment list = openNews();
        assertTrue(texts(list.getActivity().findViewById(R.id.tabLayout)).contains("科技"));
        // The first list asks for type tuijian, the toutiao_name of the first title in TITLES.
        assertEquals("tuijian", backend.form("/api/article/findArticleList").get("type"));
        Wait.until(() -> texts(list.getView()).contains("title a2"));

        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        backend.reply("/api/article/findArticleList", News.items("a3"));
        Screens.<OnLoadMoreListener>field(refresh, "mLoadMoreListener").onLoadMore(refresh);
        // Load-more sends the id of the last shown item, a2, so the server continues after it.
        assertEquals("a2", backend.form("/api/article/findArticleList").get("id"));
        Wait.until(() -> texts(list.getView()).contains("title a3"));
        // a1 still shows, so load-more appended a3 rather than replacing the list.
        assertTrue(texts(list.getView()).contains("title a1"));

        backend.reply("/api/article/findArticleList", News.items("a4"));
        Screens.<OnRefreshListener>field(refresh, "mRefreshListener").onRefresh(refresh);
        // Refresh sends the last item's id too, now a3, but its reply replaces the list: a1 is
        // gone once a4 arrives.
        assertEquals("a3", backend.form("/api/article/findArticleList").get("id"));
        Wait.until(() -> texts(list.getView()).contains("title a4"));
        assertFalse(texts(list.getView()).contains("title a1"));

        find(list.getActivity().findViewById(R.id.tabLayout), "科技").performClick();
        // Tapping the second tab loads that channel's own list with type keji.
        assertEquals("keji", backend.form("/api/article/findArticleList").get("type"));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewLoadsNoMoreAndItsRetryLoadsTheChannel() throws Exception {
        backend.reply("/api/article/findArticleList", News.items());
        NewsListFragment list = openNews();
        View retry = Wait.until(() -> find(list.getView(), "暂无数据，点击重试"));
        // The first request is taken so the baseline starts after it; load-more on an empty list
        // must send nothing.
        backend.take("/api/article/findArticleList");
        int sentBefore = backend.server.getRequestCount();
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        Screens.<OnLoadMoreListener>field(refresh, "mLoadMoreListener").onLoadMore(refresh);
        assertEquals(sentBefore, backend.server.getRequestCount());
        backend.reply("/api/article/findArticleList", News.items("a1"));
        retry.performClick();
        // Retry reloads the channel from the start, with an empty id.
        assertEquals("", backend.form("/api/article/findArticleList").get("id"));
        Wait.until(() -> texts(list.getView()).contains("title a1"));
    }

    /** Two ads go in at rows 1 and 4; closing each takes its own row away, from the list and the screen alike. */
    @Test
    public void closedAdsTakeTheirOwnRowsAway() throws Exception {
        backend.reply("/api/article/findArticleList", News.items("a1", "a2", "a3", "a4", "a5"));
        NewsListFragment list = openNews();
        Wait.until(() -> texts(list.getView()).contains("title a2"));
        // Five items leave room for ad rows at positions 1 and 4, so after onADLoaded the adapter
        // counts seven rows.
        List<NativeExpressADView> ads = Screens.ads(list.getActivity(), 2);
        list.onADLoaded(ads);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        assertEquals(7, rows.getAdapter().getItemCount());
        list.onADClosed(ads.get(0));
        list.onADClosed(ads.get(1));
        // Idle time lets both removals reach the adapter before the rows are counted again.
        Wait.idle(100);
        assertEquals(5, rows.getAdapter().getItemCount());
        // newsList ends with the five news items in their first order and no ad entry, so each
        // close removed its own row.
        List<UserCollectListBean.DataBean> news = Screens.field(list, "newsList");
        StringBuilder ids = new StringBuilder();
        for (UserCollectListBean.DataBean item : news) {
            ids.append(item.getId()).append(' ');
        }
        assertEquals("a1 a2 a3 a4 a5 ", ids.toString());
    }

    @Test
    public void loadMoreEndsWithoutARequestWhenTheLastItemHasNoId() throws Exception {
        // The second item has an empty id, so there is no id to continue after; load-more must
        // send nothing and show the no-more footer.
        backend.reply("/api/article/findArticleList", News.items("a1", ""));
        NewsListFragment list = openNews();
        Wait.until(() -> texts(list.getView()).contains("title a1"));
        int sentBefore = backend.server.getRequestCount();
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        Screens.<OnLoadMoreListener>field(refresh, "mLoadMoreListener").onLoadMore(refresh);
        Wait.idle(200);
        assertEquals(sentBefore, backend.server.getRequestCount());
        assertTrue(texts(refresh).contains("没有更多了"));
    }
}
