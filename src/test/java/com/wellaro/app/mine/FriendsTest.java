/*
 * Drives the invite, apprentice and favourites screens against queued replies, with token "t1"
 * stored before each test. Each test queues replies by path, opens a screen, reads back the posted
 * form to check what was sent, and polls with Wait until the reply reaches the views. Paging tests
 * serve a first page short of the stated total, drag the refresh layout to fetch page 2, and
 * expect the end-of-list footer once the loaded rows reach the total.
 */
package com.wellaro.app.mine;

import static com.wellaro.app.Screens.drag;
import static com.wellaro.app.Screens.loaded;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.page;
import static com.wellaro.app.Screens.row;
import static com.wellaro.app.Screens.shared;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Screens;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.MyApprenticeActivity;
import com.wellaro.app.ui.mine.activity.MyCollectActivity;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J28 invite friends, J29 apprentices, J31 favourites and their paging end. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * A new Backend is made for each test, since JUnit builds a fresh test instance per test
     * method.
     */
    @Rule
    public Backend backend = new Backend();

    /** The user "t1" is logged in. */
    @Before
    public void logIn() {
        SPUtils.getInstance().put("token", "t1");
    }

    @Test
    public void inviteShowsTheInvitePageAndSharesTheCode() throws Exception {
        backend.reply("/api/user/info", MineTest.user("1"));
        Activity a = open(InviteFriendsActivity.class, null);
        assertEquals("https://api.app.example/myInvite?token=dDE=", loaded(a.findViewById(R.id.webContent)));
        backend.take("/api/user/info");
        // The share button is tapped only after the latest dialog has closed, so the tap is not
        // made while the user info is still loading.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(a.findViewById(R.id.share_layout));
        String text = shared();
        // The invite code AB12 comes from the user info reply and must appear in the shared text,
        // whose link carries the same code.
        assertTrue(text, text.startsWith("填写我的邀请码：AB12，即刻就能领现金"));
        assertTrue(text, text.endsWith("https://api.app.example/mine/share?inviteCode=AB12"));
    }

    @Test
    public void apprenticesShowTheInviteTabAndTheDisciples() throws Exception {
        // On this screen the invite code is read from the stored user_bean rather than from a
        // request.
        SPUtils.getInstance().put("user_bean", "{\"invitation\":\"AB12\"}");
        backend.reply("/api/yaoqing/findUserInvite", "{\"code\":200,\"message\":\"ok\",\"info\":{\"today\":\"5\","
                + "\"count\":\"40\",\"list\":[{\"nickname\":\"Zhang\",\"invitation\":\"C3\",\"money\":\"20\",\"img\":\"\"}]}}");
        Activity a = open(MyApprenticeActivity.class, null);
        assertTrue(texts(a.findViewById(R.id.tabLayout)).startsWith("邀请徒弟|我的徒弟|"));
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals("https://api.host.example/myInvite?token=dDE=", loaded(page(pager, 0)));
        tap(page(pager, 0).findViewById(R.id.share_layout));
        String text = shared();
        assertTrue(text, text.startsWith("填写我的邀请码：AB12，即刻就能领现金"));
        assertTrue(text, text.endsWith("https://api.host.example/mine/share?inviteCode=AB12"));
        pager.setCurrentItem(1);
        // Switching to the second page is what brings the disciples request, carrying the stored
        // token.
        assertEquals("t1", backend.form("/api/yaoqing/findUserInvite").get("token"));
        View disciples = page(pager, 1);
        Wait.until(() -> texts(disciples).contains("Zhang|ID：C3|+20金币|"));
        // The header shows today's coins from today, the total from count, then the list size, 1.
        assertTrue(texts(disciples).startsWith("5金币|40金币|1|"));
    }

    /**
     * Builds a favourites reply with the given total and one item per title, using the title as
     * both id and title; news(3, "N1", "N2") gives two of three items, so one more page is
     * expected.
     */
    private static String news(int total, String... titles) {
        StringBuilder data = new StringBuilder();
        for (String t : titles) {
            data.append(data.length() > 0 ? "," : "").append("{\"id\":\"").append(t).append("\",\"title\":\"").append(t)
                    .append("\",\"imageNum\":0,\"url\":\"http://n/").append(t).append("\"}");
        }
        return "{\"code\":200,\"message\":\"ok\",\"info\":{\"total\":" + total + ",\"data\":[" + data + "]}}";
    }

    @Test
    public void favouritesOpenTheArticleAndPageToTheEnd() throws Exception {
        backend.reply("/api/member/shoucangList", news(3, "N1", "N2"));
        Activity a = open(MyCollectActivity.class, null);
        assertEquals("1", backend.form("/api/member/shoucangList").get("page"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Row 1 is N2, and its DataBean must be handed to the article screen under news_content.
        tap(row(list, 1));
        assertEquals("N2", ((UserCollectListBean.DataBean) started(NewsContentTopActivity.class)
                .getSerializableExtra("news_content")).getTitle());
        backend.reply("/api/member/shoucangList", news(3, "N3"));
        // A -500 drag on the refresh layout must ask for page 2.
        drag(a.findViewById(R.id.refreshLayout), -500);
        assertEquals("2", backend.form("/api/member/shoucangList").get("page"));
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        // With 3 of 3 items loaded, a further drag must end paging and show the footer text 没有更多了.
        drag(a.findViewById(R.id.refreshLayout), -500);
        assertTrue(texts(a.findViewById(R.id.refreshLayout)).contains("没有更多了"));
    }

    @Test
    public void favouritesThatFailedToLoadAskForNoMorePages() throws Exception {
        // No reply is queued for the list here; after take, the test waits for the failed-load
        // retry text.
        Activity a = open(MyCollectActivity.class, null);
        backend.take("/api/member/shoucangList");
        Wait.until(() -> Screens.find(a.findViewById(R.id.multipleStatusView), "加载失败，点击重试") != null);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // The load-more listener is reached through the layout's private field and called
        // directly.
        Screens.<OnLoadMoreListener>field(refresh, "mLoadMoreListener").onLoadMore(refresh);
        // Load-more after a failed first load must send no new request and must leave the layout
        // not busy, so it cannot stay stuck loading.
        assertEquals(1, backend.server.getRequestCount());
        assertFalse((Boolean) Screens.field(refresh, "mBusy"));
    }
}
