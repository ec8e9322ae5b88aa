/*
 * Drives the article screen against the Backend rule's queued replies, checking what the screen
 * sends and what it shows. Each test queues replies for the paths the screen calls, builds
 * NewsContentTopActivity with a news item in the news_content extra, then acts on it. open() is
 * the shared start: it queues the related-news and comment replies and runs setup. It then reports
 * the web page as fully loaded through the screen's own chrome client, and waits for a comment
 * row. The screen field keeps the controller so close() can end whatever a test left running.
 */
package com.wellaro.app.news;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.clickRow;
import static com.wellaro.app.Screens.field;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.shared;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.texts;
import static com.wellaro.app.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Screens;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.news.activity.PingListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The article screen: reading reward, related news, comments, favourite and share. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Backend and
     * replies queued in one test never reach another.
     */
    @Rule
    public Backend backend = new Backend();


    /**
     * Every test assigns this, either through open() or directly, because close() dereferences it
     * after each test.
     */
    private ActivityController<NewsContentTopActivity> screen;

    /** Ends the screen, and with it the thread that moves its reading ring. */
    @After
    public void close() {
        // A test that has already destroyed the screen, such as
        // closingTheArticleEndsItsReadingThread, is skipped here, so the lifecycle is not run a
        // second time.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Builds a comment-list reply with total 1 and one comment of the given text. Passing "1" for
     * favorite makes the collect icon start filled, as withNoAd checks; "0" leaves it empty.
     */
    private static String pings(String favorite, String comment) {
        return "{\"code\":200,\"message\":\"ok\",\"info\":{\"favorite\":\"" + favorite + "\",\"total\":1,\"data\":[{\"nickname\":\"王\",\"content\":\""
                + comment + "\",\"time\":\"1分钟前\"}]}}";
    }

    /** Opens article a1 and lets its page finish, once the related row and the comments show. */
    private NewsContentTopActivity open(String favorite) throws Exception {
        // Both replies are queued before setup so they are ready when the screen asks for the
        // related row and the comments.
        backend.reply("/api/article/findNewsRelevant", News.items("r1"));
        backend.reply("/api/article/pingList", pings(favorite, "说得好"));
        screen = Robolectric.buildActivity(NewsContentTopActivity.class, new Intent().putExtra("news_content", News.bean("a1")));
        NewsContentTopActivity article = screen.setup().get();
        WebView web = field(article, "webView");
        // Uses the WebChromeClient the screen itself registered, so the screen's own progress
        // handling runs as if the page had reached 100.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Waiting for the comment text makes sure the pingList reply, and with it the favourite
        // flag, has been applied before a test acts on the page.
        Wait.until(() -> texts(article.findViewById(R.id.recycler_view)).contains("说得好"));
        return article;
    }

    /**
     * Reads which drawable resource the collect button was last given, so tests can compare it
     * with content_collect_yes or content_collect_no.
     */
    private static int icon(NewsContentTopActivity article) {
        return shadowOf(((ImageView) article.findViewById(R.id.content_bottom_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readingRingCompletesAndTheRewardShows() throws Exception {
        // The stored token makes the reward request go out, and news_content_time is preset to 299
        // so that the ring completes within this test.
        SPUtils.getInstance().put("token", "t1");
        SPUtils.getInstance().put("news_content_time", 299);
        backend.reply("/api/yaoqing/editReadReward", "{\"code\":200,\"message\":\"ok\",\"info\":{\"money\":\"20\",\"content\":\"阅读\"}}");
        NewsContentTopActivity article = open("0");
        // The web view loads the item's url field, which News.item builds from the id.
        assertEquals("http://localhost:8089/a/a1", shadowOf((WebView) field(article, "webView")).getLastLoadedUrl());
        Map<String, String> sent = backend.form("/api/yaoqing/editReadReward");
        assertEquals("a1", sent.get("aid"));
        assertEquals("1", sent.get("number"));
        // The reward dialog appears only after the reward reply arrives, so the test waits for it;
        // its text shows the reply's money of 20 as +20.
        Dialog reward = Wait.until(ShadowDialog::getLatestDialog);
        assertTrue(texts(reward.getWindow().getDecorView()).contains("+20金币"));
    }

    @Test
    public void aFullRingWithoutLogInAsksToLogIn() throws Exception {
        // Same preset ring but no token, so instead of a reward the screen shows a toast asking
        // the user to log in.
        SPUtils.getInstance().put("news_content_time", 299);
        open("0");
        toasted("登录阅读文章获取更多金币哟~");
    }

    /** Issue 8.5: the ad stand-in answers onNoAD, and the related row, comments and favourite still arrive. */
    @Test
    public void withNoAdTheRelatedRowCommentsAndFavouriteArriveAndARelatedRowOpens() throws Exception {
        // A favorite of "1" in the comment reply should leave the collect icon filled once the
        // page finishes.
        NewsContentTopActivity article = open("1");
        // The related request names the item's category, keji in News.item.
        assertEquals("keji", backend.form("/api/article/findNewsRelevant").get("type"));
        assertEquals("a1", backend.form("/api/article/pingList").get("aid"));
        assertEquals(R.mipmap.content_collect_yes, icon(article));
        // Tapping a related row opens another article screen whose extra carries that row's item,
        // r1.
        clickRow(article.findViewById(R.id.recycler_view_tui), "title r1");
        Intent next = started(NewsContentTopActivity.class);
        assertEquals("r1", ((UserCollectListBean.DataBean) next.getSerializableExtra("news_content")).getId());
    }

    @Test
    public void postingACommentClosesTheSpinnerAndReloadsTheComments() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/member/ping", OK);
        NewsContentTopActivity article = open("0");
        article.findViewById(R.id.content_bottom_ping).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A send with the field still empty is refused with a toast before any text is entered.
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("新评论");
        // The reload that follows a post is answered with the new comment, so seeing it in the
        // list proves the comments were fetched again.
        backend.reply("/api/article/pingList", pings("0", "新评论"));
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        // The latest dialog is now the loading spinner shown while the post is in flight; it must
        // be closed once the reload lands.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Map<String, String> sent = backend.form("/api/member/ping");
        assertEquals("新评论", sent.get("content"));
        // newsId is the item's pk field, "pk" plus the id, so for a1 it is pka1 rather than the id
        // itself.
        assertEquals("pka1", sent.get("newsId"));
        Wait.until(() -> texts(article.findViewById(R.id.recycler_view)).contains("新评论"));
        assertFalse(loading.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteAddThenRemoveAndTheButtonFollows() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/member/favoriteAdd", OK);
        backend.reply("/api/member/favoriteDel", OK);
        NewsContentTopActivity article = open("0");
        assertEquals(R.mipmap.content_collect_no, icon(article));
        // Each tap sends add or remove according to the current state, and the icon changes only
        // after the reply, hence the waits.
        article.findViewById(R.id.content_bottom_collect).performClick();
        assertEquals("a1", backend.form("/api/member/favoriteAdd").get("aid"));
        Wait.until(() -> icon(article) == R.mipmap.content_collect_yes);
        article.findViewById(R.id.content_bottom_collect).performClick();
        assertEquals("a1", backend.form("/api/member/favoriteDel").get("aid"));
        Wait.until(() -> icon(article) == R.mipmap.content_collect_no);
    }

    @Test
    public void aFavouriteTapBeforeTheCommentsArriveSendsNothing() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/article/findNewsRelevant", News.items("r1"));
        screen = Robolectric.buildActivity(NewsContentTopActivity.class, new Intent().putExtra("news_content", News.bean("a1")));
        NewsContentTopActivity article = screen.setup().get();
        // No pingList reply is queued, so the favourite state never arrives. The count read after
        // take() is the baseline that a tap in this state must not raise.
        backend.take("/api/article/pingList");
        int sentBefore = backend.server.getRequestCount();
        article.findViewById(R.id.content_bottom_collect).performClick();
        // Gives any request the tap might start time to reach the server before counting again.
        Wait.idle(100);
        assertEquals(sentBefore, backend.server.getRequestCount());
    }

    /** Two ads go in at related rows 1 and 4; closing each takes its own row away. */
    @Test
    public void closedAdsTakeTheirOwnRelatedRowsAway() throws Exception {
        // Five related items leave room for ad rows at positions 1 and 4, as the test's comment
        // says.
        backend.reply("/api/article/findNewsRelevant", News.items("r1", "r2", "r3", "r4", "r5"));
        screen = Robolectric.buildActivity(NewsContentTopActivity.class, new Intent().putExtra("news_content", News.bean("a1")));
        NewsContentTopActivity article = screen.setup().get();
        WebView web = field(article, "webView");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        Wait.until(() -> texts(article.findViewById(R.id.recycler_view)).contains("title r1"));
        List<NativeExpressADView> ads = Screens.ads(article, 2);
        // Both ad views go into the related list and are then closed in turn, so closing the first
        // must not shift which row the second removes.
        article.onADLoaded(ads);
        article.onADClosed(ads.get(0));
        article.onADClosed(ads.get(1));
        StringBuilder ids = new StringBuilder();
        // collectList must come back to the five news items in their first order, with no ad entry
        // left and no news item lost.
        for (UserCollectListBean.DataBean item : Screens.<List<UserCollectListBean.DataBean>>field(article, "collectList")) {
            ids.append(item.getId()).append(' ');
        }
        assertEquals("r1 r2 r3 r4 r5 ", ids.toString());
    }

    @Test
    public void closingTheArticleEndsItsReadingThread() throws Exception {
        NewsContentTopActivity article = open("0");
        // The thread object is read before destroy so it can still be checked after the screen is
        // gone.
        Thread reading = field(article, "progressThread");
        screen.pause().stop().destroy();
        // join waits at most two seconds; if destroy did not stop the thread, isAlive stays true
        // and the test fails.
        reading.join(2000);
        assertFalse(reading.isAlive());
    }

    @Test
    public void shareHandsTheArticleToTheSystemShareSheet() throws Exception {
        NewsContentTopActivity article = open("0");
        article.findViewById(R.id.content_bottom_share).performClick();
        // The text handed to the system share sheet must include the article url.
        assertTrue(shared().contains("http://localhost:8089/a/a1"));
    }

    @Test
    public void theCommentsRowOpensTheCommentList() throws Exception {
        NewsContentTopActivity article = open("0");
        // The footer row of the comment list opens PingListActivity with ping_type 1.
        find(article.findViewById(R.id.recycler_view), "查看全部评论").performClick();
        Intent list = started(PingListActivity.class);
        assertEquals("1", list.getStringExtra("ping_type"));
    }
}
