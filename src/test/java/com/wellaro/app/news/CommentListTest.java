/*
 * Checks PingListActivity's paging of comments for article a1. page() builds a comment-list reply
 * with a total and any number of comments, and open() starts the screen with the item and
 * ping_type 1. Load-more is fired by reading the listener out of the SmartRefreshLayout's private
 * field. Paging stops once the shown comments reach the reply's total. An empty first page shows
 * the empty view, and a tap on that view asks for page one again.
 */
package com.wellaro.app.news;

import static com.wellaro.app.Screens.field;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.news.activity.PingListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The comment list (PingListActivity): pages up to the total, and its empty view's retry. */
@RunWith(RobolectricTestRunner.class)
public class CommentListTest {
    @Rule
    public Backend backend = new Backend();


    /**
     * With total 3 and two comments, one more comment remains to load; total 0 with no comments
     * gives an empty first page.
     */
    private static String page(int total, String... comments) {
        StringBuilder json = new StringBuilder("{\"code\":200,\"message\":\"ok\",\"info\":{\"favorite\":\"0\",\"total\":" + total + ",\"data\":[");
        // A comma goes before every entry but the first, so the array stays valid JSON for any
        // count, including none.
        for (int i = 0; i < comments.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"nickname\":\"王\",\"content\":\"").append(comments[i]).append("\",\"time\":\"刚刚\"}");
        }
        return json.append("]}}").toString();
    }

    private PingListActivity open() {
        return Robolectric.buildActivity(PingListActivity.class,
                new Intent().putExtra("news_content", News.bean("a1")).putExtra("ping_type", "1")).setup().get();
    }

    @Test
    public void pagesAppendUntilTheTotalThenLoadMoreEnds() throws Exception {
        backend.reply("/api/article/pingList", page(3, "c1", "c2"));
        PingListActivity list = open();
        Map<String, String> sent = backend.form("/api/article/pingList");
        assertEquals("a1", sent.get("aid"));
        assertEquals("1", sent.get("page"));
        // Each request carries the article id, page starting at 1, and pages 10.
        assertEquals("10", sent.get("pages"));
        View content = list.findViewById(R.id.multipleStatusView);
        Wait.until(() -> texts(content).contains("c2"));

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // The listener is taken straight from the layout so load-more can run without scrolling
        // the list.
        OnLoadMoreListener loadMore = field(refresh, "mLoadMoreListener");
        backend.reply("/api/article/pingList", page(3, "c3"));
        loadMore.onLoadMore(refresh);
        assertEquals("2", backend.form("/api/article/pingList").get("page"));
        Wait.until(() -> texts(content).contains("c3"));
        // Page 2 is appended: c1 from page 1 still shows beside c3.
        assertTrue(texts(content).contains("c1"));

        // Three comments now show, equal to the total of 3, so another load-more must send nothing
        // and show the no-more footer instead.
        int sentBefore = backend.server.getRequestCount();
        loadMore.onLoadMore(refresh);
        Wait.idle(200);
        assertEquals(sentBefore, backend.server.getRequestCount());
        assertTrue(texts(refresh).contains("没有更多了"));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewLoadsNoMoreAndItsRetryLoadsPageOne() throws Exception {
        backend.reply("/api/article/pingList", page(0));
        PingListActivity list = open();
        View content = list.findViewById(R.id.multipleStatusView);
        View retry = Wait.until(() -> find(content, "暂无数据，点击重试"));
        // After the page-1 request, the server count must still be 1 once load-more runs, since an
        // empty first page leaves nothing more to load.
        backend.take("/api/article/pingList");
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        OnLoadMoreListener loadMore = field(refresh, "mLoadMoreListener");
        loadMore.onLoadMore(refresh);
        assertEquals(1, backend.server.getRequestCount());
        backend.reply("/api/article/pingList", page(1, "c1"));
        // Retry asks for page 1 again, and its reply's comment replaces the empty view.
        retry.performClick();
        assertEquals("1", backend.form("/api/article/pingList").get("page"));
        Wait.until(() -> texts(content).contains("c1"));
    }
}
