/*
 * Covers the News tab header in HomeActivity, with a logged-in user and a one-item article list
 * queued before each test. The timed-box test claims a reward and follows the countdown by
 * advancing the main looper's clock. It also checks that a running countdown stops when the screen
 * is destroyed. The channel test moves channels between groups in ChannelActivity, reorders them
 * with the drag callback, then checks the removed ids sent and the reloaded tabs. The last test
 * queues no titles, so the first load fails and the error view's retry brings them in.
 */
package com.wellaro.app.news;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.clickRow;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.news.adapter.NewsChannelAdapter;
import com.wellaro.app.ui.news.channel.ChannelActivity;
import com.wellaro.app.widget.ItemDragHelperCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The News tab's header: the timed box, the channel editor, and the channel titles' error view. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void logIn() throws Exception {
        // Every test here runs logged in, and whichever channel list opens gets an article reply.
        SPUtils.getInstance().put("token", "t1");
        backend.reply("/api/article/findArticleList", News.items("a1"));
    }

    /**
     * All tab titles joined as one string, for contains checks.
     */
    private static String tabs(HomeActivity home) {
        return texts(home.findViewById(R.id.tabLayout));
    }

    @Test
    public void timedBoxGivesItsRewardThenCountsDownToTheNextUntilTheScreenCloses() throws Exception {
        backend.reply("/api/article/typeid", News.TITLES);
        backend.reply("/api/yaoqing/baoxiangAjax", "{\"code\":200,\"message\":\"ok\",\"info\":{\"money\":\"30\",\"content\":\"时段\"}}");
        // The countdown text shows 01:2x or 01:3x soon after this reply, and 91 seconds of clock
        // time bring the box back, so info 90 is read as seconds.
        backend.reply("/api/yaoqing/baoxiangTime", "{\"code\":200,\"message\":\"ok\",\"info\":90}");
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        View box = home.findViewById(R.id.news_img_bi);
        box.performClick();
        // The reward claim goes out on the tap, and the dialog then shows the reply's money of 30
        // as +30.
        backend.take("/api/yaoqing/baoxiangAjax");
        Wait.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+30金币"));
        backend.take("/api/yaoqing/baoxiangTime");
        TextView countdown = home.findViewById(R.id.task_time);
        // The pattern allows a few seconds to pass before the check, so anything from 01:20 to
        // 01:39 matches.
        Wait.until(() -> countdown.isShown() && countdown.getText().toString().matches("01:[23]\\d"));
        assertFalse(box.isShown());
        // Advancing the main looper by 91 seconds runs the countdown past its end; the box shows
        // again and a toast invites the next claim.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(box.isShown());
        assertEquals("点击领取时段奖励呦！", ShadowToast.getTextOfLatestToast());

        // A countdown under way ends with the screen.
        box.performClick();
        backend.take("/api/yaoqing/baoxiangTime");
        Wait.until(() -> !box.isShown());
        screen.pause().stop().destroy();
        // The toast record is cleared after destroy, so a toast seen once the clock moves could
        // only come from a countdown that outlived the screen.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelEditsMoveAndReorderThenTheRemovedIdsAreSavedAndTheTabsReload() throws Exception {
        backend.reply("/api/article/typeid", News.TITLES);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Wait.until(() -> tabs(home).contains("科技"));
        home.findViewById(R.id.add_channel_iv).performClick();
        Intent edit = started(ChannelActivity.class);
        // The editor is built from the started intent, because Robolectric records started
        // activities but does not launch them.
        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, edit).setup().get();
        RecyclerView grid = channels.findViewById(R.id.recycler_view);
        Wait.until(() -> texts(grid).contains("体育"));
        // Tapping 体育 moves it into the user's channels and tapping 科技 moves it out; the drag
        // callback then moves the row at position 2 to position 1, putting 体育 before 推荐.
        clickRow(grid, "体育");
        clickRow(grid, "科技");
        Wait.idle(100);
        new ItemDragHelperCallback().onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        NewsChannelAdapter adapter = (NewsChannelAdapter) grid.getAdapter();
        assertEquals("体育", adapter.getMyChannels().get(0).getTitle());
        assertEquals("推荐", adapter.getMyChannels().get(1).getTitle());
        // 科技 now heads the other channels, identified by its id 2.
        assertEquals(2, adapter.getOtherChannels().get(0).getId());

        backend.reply("/api/member/editUserRemu", OK);
        // The reload after saving answers with the edited channels, so the tabs can show the
        // change.
        backend.reply("/api/article/typeid", "{\"code\":200,\"data\":[{\"id\":3,\"title\":\"体育\",\"toutiao_name\":\"tiyu\"},"
                + "{\"id\":1,\"title\":\"推荐\",\"toutiao_name\":\"tuijian\"}],\"delete\":[{\"id\":2,\"title\":\"科技\",\"toutiao_name\":\"keji\"}]}");
        find(grid, "完成").performClick();
        // Only the removed channel ids are sent, as a bracketed list: 科技's id 2 gives [2].
        assertEquals("[2]", backend.form("/api/member/editUserRemu").get("typeid"));
        Wait.until(() -> tabs(home).contains("体育") && !tabs(home).contains("科技"));
        // 体育 is now the first tab, so its list asks for type tiyu.
        Wait.until(() -> "tiyu".equals(backend.form("/api/article/findArticleList").get("type")));
    }

    @Test
    public void aFailedChannelLoadShowsTheErrorViewWhoseRetryLoadsTheTabs() throws Exception {
        // No titles reply is queued, so the first channel load fails and the error view shows its
        // retry.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        View retry = Wait.until(() -> find(home.findViewById(R.id.multipleStatusView), "加载失败，点击重试"));
        backend.reply("/api/article/typeid", News.TITLES);
        retry.performClick();
        Wait.until(() -> tabs(home).contains("科技"));
    }
}
