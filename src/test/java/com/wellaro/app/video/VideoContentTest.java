/*
 * Robolectric tests of the video detail screen: each opens VideoContentActivity on the bean parsed
 * from VIDEO and checks the forms it posts to the Backend rule and what it shows, toasts or
 * launches. Replies and stored preferences must be set before open(), because the screen's opening
 * requests and its use of the login token and ring progress follow from setup(). openLoggedIn is
 * the shared start for the favourite and comment tests, since taps made before the comment list
 * arrives send nothing.
 */
package com.wellaro.app.video;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.shared;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.wellaro.app.Backend;
import com.wellaro.app.R;
import com.wellaro.app.Screens;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.video.activity.VideoContentActivity;
import com.wellaro.app.ui.video.bean.VideoListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoContentTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Every field is read back by some test: id as aid, category as the related-list type,
     * author_type as authorType, video_id as newsId, and title and link in the shared text.
     */
    static final String VIDEO = "{\"id\":\"v1\",\"title\":\"T1\",\"category\":\"gaoxiao\",\"author_type\":\"3\","
            + "\"video_id\":\"m1\",\"video_link\":\"http://localhost:8089/v1.mp4\",\"image\":\"\",\"link\":\"http://v/1\"}";

    /**
     * setup() takes the screen through create, start and resume, so its opening requests are
     * already sent when this returns and their replies must be set beforehand.
     */
    VideoContentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoContentActivity.class)
                .putExtra("video_content", new Gson().fromJson(VIDEO, VideoListBean.class));
        return Robolectric.buildActivity(VideoContentActivity.class, intent).setup().get();
    }

    /** The ring goes on from the progress saved when the screen was last left, two steps short of full. */
    void nearlyFullRing() {
        SPUtils.getInstance().put("video_content_time", 298);
        // A failed related or comment list would set the ring back to 0.
        backend.reply("/api/article/findVideoRelevant", "{\"code\":200,\"message\":\"ok\",\"info\":[]}");
        backend.reply("/api/article/pingList", "{\"code\":200,\"message\":\"ok\",\"info\":{\"favorite\":\"0\",\"data\":[]}}");
    }

    @Test
    public void aFullRingWhileLoggedInEarnsTheWatchingReward() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        nearlyFullRing();
        backend.reply("/api/yaoqing/editReadReward", "{\"code\":200,\"message\":\"ok\",\"info\":{\"money\":\"20\",\"content\":\"观看\"}}");
        open();
        // token comes from the stored login and aid from VIDEO's id; articleType 2 is the video
        // type, the same one the favourite and comment forms carry.
        Map<String, String> sent = backend.form("/api/yaoqing/editReadReward");
        assertEquals("t1", sent.get("token"));
        assertEquals("v1", sent.get("aid"));
        assertEquals("2", sent.get("articleType"));
        assertEquals("1", sent.get("number"));
        // The reward dialog can appear only after the request returns, so the test waits for it
        // and then for it to be showing.
        Dialog dialog = Wait.until(ShadowDialog::getLatestDialog);
        Wait.until(dialog::isShowing);
        // The reply's money, 20, is shown as +20金币.
        assertEquals("+20金币", text(dialog, R.id.jinb_tv_bi));
        assertEquals("恭喜你获得观看奖励!", text(dialog, R.id.jinb_tv_title));
    }

    @Test
    public void aFullRingWhileLoggedOutAsksToLogIn() throws Exception {
        nearlyFullRing();
        open();
        // With no token stored, the full ring only asks for a login: no reward reply is scripted
        // and no dialog may appear.
        toasted("登录观看视频获取更多金币哟~");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRelatedVideoOpensInANewVideoScreen() throws Exception {
        backend.reply("/api/article/findVideoRelevant", "{\"code\":200,\"message\":\"ok\",\"info\":[{\"id\":\"v2\",\"title\":\"T2\",\"author_name\":\"a\"}]}");
        VideoContentActivity screen = open();
        assertEquals("gaoxiao", backend.form("/api/article/findVideoRelevant").get("type"));
        RecyclerView related = screen.findViewById(R.id.recycler_view);
        Wait.until(() -> related.getChildCount() == 1);
        related.getChildAt(0).performClick();
        // The tapped row opens a new VideoContentActivity whose extra is the related bean, v2, not
        // the current one.
        Intent next = started(VideoContentActivity.class);
        assertEquals("v2", ((VideoListBean) next.getSerializableExtra("video_content")).getId());
    }

    @Test
    public void sharingAVideoHandsItsTitleAndLinkToTheShareSheet() throws Exception {
        VideoContentActivity screen = open();
        screen.findViewById(R.id.content_bottom_share).performClick();
        // Wait runs the main looper, which also lets ButterKnife take the next click.
        String text = shared();
        assertTrue(text.contains("T1"));
        assertTrue(text.contains("http://v/1"));
    }

    /** Logs in and opens the video with no comments yet, once its comment list (of the video type) is loaded. */
    VideoContentActivity openLoggedIn() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/article/pingList", "{\"code\":200,\"message\":\"ok\",\"info\":{\"favorite\":\"0\",\"total\":0,\"data\":[]}}");
        VideoContentActivity screen = open();
        // The comment list is asked for with articleType 2, the video type.
        assertEquals("2", backend.form("/api/article/pingList").get("articleType"));
        // The hidden ping_list_tv is the sign that the empty comment list has been applied.
        Wait.until(() -> screen.findViewById(R.id.ping_list_tv).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void favouriteFromTheVideoScreenCarriesTheVideoType() throws Exception {
        backend.reply("/api/member/favoriteAdd", OK);
        backend.reply("/api/member/favoriteDel", OK);
        VideoContentActivity screen = openLoggedIn();
        // The comment list reply's favorite "0" starts the video unsaved, so the first tap adds
        // and the second removes.
        screen.findViewById(R.id.content_bottom_collect).performClick();
        Map<String, String> add = backend.form("/api/member/favoriteAdd");
        assertEquals("v1", add.get("aid"));
        assertEquals("3", add.get("authorType"));
        assertEquals("2", add.get("articleType"));
        toasted("收藏成功");
        screen.findViewById(R.id.content_bottom_collect).performClick();
        assertEquals("2", backend.form("/api/member/favoriteDel").get("articleType"));
        toasted("取消收藏成功");
    }

    @Test
    public void aFavouriteTapBeforeTheCommentsArriveSendsNothing() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        VideoContentActivity screen = open();
        // Taking the comment request first puts it in the count read next, so only a request
        // caused by the tap could change that count.
        backend.take("/api/article/pingList");
        int sentBefore = backend.server.getRequestCount();
        screen.findViewById(R.id.content_bottom_collect).performClick();
        Wait.idle(100);
        assertEquals(sentBefore, backend.server.getRequestCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Two ads go in at related rows 1 and 4; closing each takes its own row away. */
    @Test
    public void closedAdsTakeTheirOwnRelatedRowsAway() throws Exception {
        // Five related videos and two ads make seven rows: v2, ad, v3, v4, ad, v5, v6.
        backend.reply("/api/article/findVideoRelevant", VideoListTest.page("v2", "v3", "v4", "v5", "v6"));
        VideoContentActivity screen = open();
        RecyclerView related = screen.findViewById(R.id.recycler_view);
        Wait.until(() -> related.getChildCount() > 0);
        List<NativeExpressADView> ads = Screens.ads(screen, 2);
        // The ad listener methods are called directly with the views from Screens.ads, as the ad
        // SDK would call them.
        screen.onADLoaded(ads);
        // Once the first ad is gone the second sits at row 3, so removing by its old row 4 would
        // drop v5, and the id list below would miss it.
        screen.onADClosed(ads.get(0));
        screen.onADClosed(ads.get(1));
        Wait.idle(100);
        StringBuilder ids = new StringBuilder();
        for (VideoListBean item : Screens.<List<VideoListBean>>field(screen, "videoList")) {
            ids.append(item.getId()).append(' ');
        }
        assertEquals("v2 v3 v4 v5 v6 ", ids.toString());
        assertEquals(5, related.getAdapter().getItemCount());
    }

    @Test
    public void closingTheVideoEndsItsWatchingThread() throws Exception {
        // Built here rather than with open() so the controller is kept for pause, stop and
        // destroy.
        ActivityController<VideoContentActivity> controller = Robolectric.buildActivity(VideoContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoContentActivity.class)
                        .putExtra("video_content", new Gson().fromJson(VIDEO, VideoListBean.class))).setup();
        Thread watching = Screens.field(controller.get(), "progressThread");
        controller.pause().stop().destroy();
        // Waits up to two seconds for the thread to end; the isAlive check below fails the test if
        // it is still running.
        watching.join(2000);
        assertFalse(watching.isAlive());
    }

    @Test
    public void commentFromTheVideoScreenCarriesTheVideoType() throws Exception {
        backend.reply("/api/member/ping", OK);
        VideoContentActivity screen = openLoggedIn();
        screen.findViewById(R.id.content_bottom_ping).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("好看");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        Map<String, String> ping = backend.form("/api/member/ping");
        assertEquals("2", ping.get("articleType"));
        // newsId is VIDEO's video_id, m1, not its id v1, which the favourite form sends as aid.
        assertEquals("m1", ping.get("newsId"));
        assertEquals("好看", ping.get("content"));
        toasted("评论成功");
    }
}
