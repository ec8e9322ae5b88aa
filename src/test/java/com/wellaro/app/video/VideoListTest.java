/*
 * Robolectric tests of the video tab's channel list, reached by opening HomeActivity on one
 * channel and taking the first child fragment of its video tab. The tests drive the list's
 * refresh, load-more, retry and ad callbacks and check each findVideoList form on the Backend
 * rule, whose id field carries the id of the last row shown, or is empty when there are no rows.
 * page builds the list replies, and VideoContentTest reuses it for related videos.
 */
package com.wellaro.app.video;

import static com.wellaro.app.Screens.drag;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.fragment;
import static com.wellaro.app.Screens.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Screens;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.video.VideoFragment;
import com.wellaro.app.ui.video.activity.VideoContentActivity;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.ui.video.fragment.VideoFragmentList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public Backend backend = new Backend();

    static String page(String... ids) {
        StringBuilder info = new StringBuilder();
        for (String id : ids) {
            info.append(info.length() > 0 ? "," : "").append("{\"id\":\"").append(id).append("\",\"title\":\"T")
                    .append(id).append("\",\"author_name\":\"a\",\"link\":\"http://v/").append(id).append("\"}");
        }
        return "{\"code\":200,\"message\":\"ok\",\"info\":[" + info + "]}";
    }

    /** Opens the video tab on a one-channel title list and checks the request for the channel's first page. */
    VideoFragmentList openVideoTab(String firstPage) throws Exception {
        backend.reply("/api/article/videoTypeid", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"搞笑\",\"toutiao_name\":\"gaoxiao\"}]}");
        // With firstPage null no reply is set, and the tests that pass null then wait for the
        // failure state.
        if (firstPage != null) {
            backend.reply("/api/article/findVideoList", firstPage);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.radio_button_video).performClick();
        VideoFragment tab = fragment(home, VideoFragment.class);
        // isAdded is checked first because getChildFragmentManager throws on a fragment not yet
        // attached; until the child list exists the lambda gives null and Wait keeps polling.
        VideoFragmentList list = Wait.until(() -> tab.isAdded() && !tab.getChildFragmentManager().getFragments().isEmpty()
                ? (VideoFragmentList) tab.getChildFragmentManager().getFragments().get(0) : null);
        Map<String, String> sent = backend.form("/api/article/findVideoList");
        assertEquals("gaoxiao", sent.get("type"));
        // The first page goes out with an empty id, there being no rows yet.
        assertEquals("", sent.get("id"));
        return list;
    }

    static RecyclerView recycler(VideoFragmentList list) {
        return list.getView().findViewById(R.id.recycler_view);
    }

    /** The titles of the rows on screen, one after another. */
    static String titles(VideoFragmentList list) {
        RecyclerView rv = recycler(list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            shown.append(((TextView) rv.getChildAt(i).findViewById(R.id.item_video_title)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void channelListRefreshesLoadsMoreAndOpensAVideo() throws Exception {
        VideoFragmentList list = openVideoTab(page("v1", "v2"));
        Wait.until(() -> titles(list).equals("Tv1 Tv2"));

        backend.reply("/api/article/findVideoList", page("v7"));
        drag(list.getView().findViewById(R.id.refreshLayout), 600);
        // Refresh sends the id of the last row shown, v2 of Tv1 Tv2, and its reply replaces the
        // rows, leaving only Tv7.
        assertEquals("v2", backend.form("/api/article/findVideoList").get("id"));
        Wait.until(() -> titles(list).equals("Tv7"));

        backend.reply("/api/article/findVideoList", page("v8", "v9"));
        drag(list.getView().findViewById(R.id.refreshLayout), -600);
        // Load-more also sends the last row's id, v7, but appends: v7, v8 and v9 make three rows.
        assertEquals("v7", backend.form("/api/article/findVideoList").get("id"));
        Wait.until(() -> recycler(list).getAdapter().getItemCount() == 3);
        // Scrolls so the appended rows are laid out before titles reads them.
        recycler(list).scrollToPosition(2);
        Wait.until(() -> titles(list).endsWith("Tv8 Tv9"));

        recycler(list).getChildAt(recycler(list).getChildCount() - 1).performClick();
        Intent watch = started(VideoContentActivity.class);
        assertEquals("v9", ((VideoListBean) watch.getSerializableExtra("video_content")).getId());
    }

    @Test
    public void anEmptyListLoadsNoMoreAndRefreshesFromTheTop() throws Exception {
        VideoFragmentList list = openVideoTab(null);
        // No first-page reply leaves the list empty with the failure text shown.
        Wait.until(() -> find(list.getView().findViewById(R.id.multipleStatusView), "加载失败，点击重试"));
        int sentBefore = backend.server.getRequestCount();
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        // The listeners are called directly from SmartRefreshLayout's fields; on an empty list
        // load-more sends no request at all.
        Screens.<OnLoadMoreListener>field(refresh, "mLoadMoreListener").onLoadMore(refresh);
        assertEquals(sentBefore, backend.server.getRequestCount());
        backend.reply("/api/article/findVideoList", page("v1"));
        Screens.<OnRefreshListener>field(refresh, "mRefreshListener").onRefresh(refresh);
        // Refresh on an empty list sends an empty id, as the first page did.
        assertEquals("", backend.form("/api/article/findVideoList").get("id"));
        Wait.until(() -> titles(list).equals("Tv1"));
    }

    /** Ads go in at rows 1 and 4 (a third finds no room); closing each takes its own row away, and one with no row is passed over. */
    @Test
    public void closedAdsTakeTheirOwnRowsAway() throws Exception {
        // Five videos take two ads: v1, ad, v2, v3, ad, v4, v5 is the seven rows asserted below.
        VideoFragmentList list = openVideoTab(page("v1", "v2", "v3", "v4", "v5"));
        Wait.until(() -> titles(list).startsWith("Tv1 Tv2"));
        List<NativeExpressADView> ads = Screens.ads(list.getActivity(), 3);
        list.onADLoaded(ads);
        assertEquals(7, recycler(list).getAdapter().getItemCount());
        for (NativeExpressADView ad : ads) {
            // Closing all three, the one that never got a row included, must leave exactly the
            // five videos.
            list.onADClosed(ad);
        }
        Wait.idle(100);
        assertEquals(5, recycler(list).getAdapter().getItemCount());
        StringBuilder ids = new StringBuilder();
        for (VideoListBean item : Screens.<List<VideoListBean>>field(list, "videoList")) {
            ids.append(item.getId()).append(' ');
        }
        assertEquals("v1 v2 v3 v4 v5 ", ids.toString());
    }

    @Test
    public void aFailedFirstPageOffersARetryFromTheTop() throws Exception {
        VideoFragmentList list = openVideoTab(null);
        View state = list.getView().findViewById(R.id.multipleStatusView);
        // find waits for the view carrying the failure text, which is also the retry target.
        View retry = Wait.until(() -> find(state, "加载失败，点击重试"));
        backend.reply("/api/article/findVideoList", page("v1"));
        retry.performClick();
        // The retry asks for the first page again, with an empty id.
        assertEquals("", backend.form("/api/article/findVideoList").get("id"));
        Wait.until(() -> titles(list).equals("Tv1"));
    }
}
