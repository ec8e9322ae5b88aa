/*
 * Checks the mine tab of HomeActivity and the screens it opens, with token "t1" stored before each
 * test. The summary test serves user info, then a second reply and a ReFreshMineEvent to show that
 * the tab reloads. Entries are tapped in turn and each must start its own activity; the logged-out
 * case clears the token and expects placeholders and a redirect to login. Screens reached by an
 * entry are opened again from the started intent, so their extras are what they show.
 */
package com.wellaro.app.mine;

import static com.wellaro.app.Screens.loaded;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.page;
import static com.wellaro.app.Screens.row;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.eventbus.ReFreshMineEvent;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.CashWithdrawalActivity;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.MineActionActivity;
import com.wellaro.app.ui.mine.activity.MyApprenticeActivity;
import com.wellaro.app.ui.mine.activity.MyCollectActivity;
import com.wellaro.app.ui.mine.activity.MyMessageActivity;
import com.wellaro.app.ui.mine.activity.RaisingListActivity;
import com.wellaro.app.ui.mine.activity.SettingActivity;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17 summary and entries, J18 activity/task entries, J19 messages, J32 settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public Backend backend = new Backend();

    /** The user "t1" is logged in. */
    @Before
    public void logIn() {
        SPUtils.getInstance().put("token", "t1");
    }

    /**
     * Builds a user info reply in which only the coin count varies, so two replies can be told
     * apart; invite code AB12, cash 3.50, total 9.00 and sex 2 stay fixed.
     */
    static String user(String jinbi) {
        return "{\"code\":200,\"message\":\"ok\",\"info\":{\"img\":\"\",\"invitation\":\"AB12\",\"username\":\"Li\","
                + "\"jinbi\":\"" + jinbi + "\",\"money\":\"3.50\",\"money_count\":\"9.00\",\"sex\":2}}";
    }

    /**
     * Opens the home screen and switches to the mine tab; the tests read the user info form only
     * after this.
     */
    private Activity mine() throws Exception {
        Activity home = open(HomeActivity.class, null);
        tap(home.findViewById(R.id.radio_button_mine));
        return home;
    }

    @Test
    public void summaryShowsTheUserAndRefreshesOnReward() throws Exception {
        backend.reply("/api/user/info", user("120"));
        Activity home = mine();
        assertEquals("t1", backend.form("/api/user/info").get("token"));
        Wait.until(() -> text(home, R.id.mine_bi).equals("120"));
        assertEquals("邀请码: AB12", text(home, R.id.mine_code));
        assertEquals("Li", text(home, R.id.mine_name));
        assertEquals("3.50", text(home, R.id.mine_money));
        assertEquals("9.00", text(home, R.id.mine_shour));
        backend.reply("/api/user/info", user("150"));
        // Posting the refresh event must make the tab fetch again and show the new 150 coins.
        EventBus.getDefault().post(new ReFreshMineEvent("reward"));
        Wait.until(() -> text(home, R.id.mine_bi).equals("150"));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        Activity home = mine();
        // ids and screens are read in step: the entry at index i must start screens[i], and both
        // mine_bi_layout and mine_shouz lead to ShouZhiActivity, so an added entry needs its class
        // at the same index.
        int[] ids = {R.id.mine_message, R.id.mine_add_firead, R.id.mine_bi_layout, R.id.mine_shouz,
                R.id.mine_shour_layout, R.id.mine_tixian, R.id.mine_sc, R.id.mine_tud, R.id.mine_seeting};
        Class<?>[] screens = {MyMessageActivity.class, InviteFriendsActivity.class, ShouZhiActivity.class,
                ShouZhiActivity.class, RaisingListActivity.class, CashWithdrawalActivity.class, MyCollectActivity.class,
                MyApprenticeActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(home.findViewById(ids[i]));
            started(screens[i]);
        }
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEntriesAskForLogin() throws Exception {
        Activity home = open(HomeActivity.class, null);
        // The token is cleared after home opens but before the tab is shown, so the tab must read
        // the login state when it appears.
        SPUtils.getInstance().put("token", "");
        tap(home.findViewById(R.id.radio_button_mine));
        assertEquals("未登录", text(home, R.id.mine_name));
        assertEquals("0", text(home, R.id.mine_bi));
        // The withdrawal entry while logged out must start LoginActivity instead of its own
        // screen.
        tap(home.findViewById(R.id.mine_tixian));
        started(LoginActivity.class);
    }

    @Test
    public void taskEntryOpensItsOwnLink() throws Exception {
        // Two tasks are served; tapping row 1 must open T2's link, not the first task's.
        backend.reply("/api/user/findMineNavigation", "{\"code\":200,\"message\":\"ok\",\"info\":{\"banner\":[],"
                + "\"navigation\":[{\"title\":\"A\",\"url\":\"http://a/\",\"image\":\"\"}],"
                + "\"task\":[{\"title\":\"T1\",\"url\":\"http://t1/\"},{\"title\":\"T2\",\"url\":\"http://t2/\"}]}}");
        Activity home = mine();
        tap(row(home.findViewById(R.id.mine_task_recycler), 1));
        Intent link = started(MineActionActivity.class);
        // The started intent is replayed into a new MineActionActivity, so the title and link are
        // read from its extras.
        Activity page = open(MineActionActivity.class, link);
        assertEquals("T2", text(page, R.id.title_tvc));
        assertEquals("http://t2/", loaded(page.findViewById(R.id.webContent)));
    }

    @Test
    public void settingsShowTheLoadedUser() throws Exception {
        backend.reply("/api/user/info", user("120"));
        Activity home = mine();
        // Settings is opened only after the user info has loaded, so that it has a user to show.
        Wait.until(() -> text(home, R.id.mine_bi).equals("120"));
        tap(home.findViewById(R.id.mine_autor));
        Activity settings = open(SettingActivity.class, started(SettingActivity.class));
        assertEquals("Li", text(settings, R.id.setting_name));
        // sex 2 from the reply is shown as 女.
        assertEquals("女", text(settings, R.id.setting_sex));
    }

    @Test
    public void messagesShowTwoTabsOfNotices() throws Exception {
        Activity messages = open(MyMessageActivity.class, null);
        assertTrue(texts(messages.findViewById(R.id.tabLayout)).startsWith("通知|公告|"));
        RecyclerView list = page(messages.findViewById(R.id.view_pager), 0).findViewById(R.id.recycler_view);
        row(list, 0);
        // The notice list shows ten rows although no reply is queued for this screen.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
