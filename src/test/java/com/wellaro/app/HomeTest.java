/*
 * Opens HomeActivity through Screens.open, with a Backend rule running, and checks what the user
 * sees and what gets started. It covers the update dialog built from a VersionBean passed as an
 * intent extra, the fragment each bottom tab shows, the exit on a second back press, and the
 * screens the welfare and FAQ buttons start.
 */
package com.wellaro.app;

import static com.wellaro.app.Screens.loaded;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.shownTab;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.MineFragment;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.MineQuestionActivity;
import com.wellaro.app.ui.news.NewsFragment;
import com.wellaro.app.ui.news.bean.VersionBean;
import com.wellaro.app.ui.task.TaskFragment;
import com.wellaro.app.ui.video.VideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The home shell: update dialog (J02), tabs (J03), double back (J04), welfare button (J05), FAQ (J16). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The VersionBean is built from JSON, so its fields are filled as the server would fill them.
     * The version is the installed versionCode plus versionAhead: 0 gives the same version and 1
     * gives one newer. force is passed through as the is_force string.
     */
    private HomeActivity home(int versionAhead, String force, String url) throws Exception {
        int code = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        VersionBean version = new Gson().fromJson("{\"version\":\"" + (code + versionAhead)
                + "\",\"content\":\"fixes\",\"url\":\"" + url + "\",\"is_force\":\"" + force + "\"}", VersionBean.class);
        return open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("version_bean", version));
    }

    @Test
    public void updateDialogOnlyForANewerVersionAndCloseDismissesItOrExitsWhenForced() throws Exception {
        // With the same version as installed, no dialog may be shown at all, so the latest dialog
        // is still null.
        home(0, "0", "u");
        assertNull(ShadowDialog.getLatestDialog());
        HomeActivity home = home(1, "0", "u");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("fixes", text(dialog, R.id.update_text_content));
        dialog.findViewById(R.id.update_btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second HomeActivity in the same test. getLatestDialog now returns its dialog, and with
        // is_force 1 the close button must finish the screen instead of only hiding the dialog.
        HomeActivity forced = home(1, "1", "u");
        ShadowDialog.getLatestDialog().findViewById(R.id.update_btn_close).performClick();
        assertTrue(forced.isFinishing());
    }

    @Test
    public void aDownloadThatIsNoApkIsNotInstalled() throws Exception {
        // The download address is on the mock server, which serves plain text. Whatever the app
        // saves is therefore no package, and it must end in the failure toast with no installer
        // started.
        backend.reply("/update.apk", "not a package");
        HomeActivity home = home(1, "0", backend.server.url("/update.apk").toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_btn_up).performClick();
        toasted("安装失败,请重新下载");
        assertFalse(dialog.isShowing());
        // Null here means nothing was started after open cleared the list of started activities.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        HomeActivity home = open(HomeActivity.class, null);
        // Tabs and expected fragments are paired by index. After each tap, shownTab also asserts
        // that only one fragment is visible in the container.
        int[] tabs = {R.id.radio_button_video, R.id.radio_button_task, R.id.radio_button_mine, R.id.radio_button_news};
        Class<?>[] shown = {VideoFragment.class, TaskFragment.class, MineFragment.class, NewsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(home.findViewById(tabs[i]));
            assertEquals(shown[i], shownTab(home).getClass());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        HomeActivity home = open(HomeActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly. The first press must be consumed (true) and only show the
        // exit toast. The second, sent at once, falls within the window and finishes the screen.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void welfareOpensLoginWithoutTokenAndInvitesWithOne() throws Exception {
        HomeActivity home = open(HomeActivity.class, null);
        tap(home.findViewById(R.id.button_welfare));
        started(LoginActivity.class);
        // The token is put after the screen is open, so the button must read it on each click
        // rather than once at start.
        SPUtils.getInstance().put("token", "t1");
        tap(home.findViewById(R.id.button_welfare));
        started(InviteFriendsActivity.class);
    }

    @Test
    public void faqFromMineOpensTheFaqPage() throws Exception {
        HomeActivity home = open(HomeActivity.class, null);
        tap(home.findViewById(R.id.radio_button_mine));
        tap(home.findViewById(R.id.mine_qeustion));
        // Robolectric only records starts and does not run them, so the recorded intent is
        // replayed into a new MineQuestionActivity. Its web view's last loaded address is the page
        // shown.
        MineQuestionActivity page = Robolectric.buildActivity(MineQuestionActivity.class,
                started(MineQuestionActivity.class)).setup().get();
        assertEquals("http://api.app.example/problem", loaded(page.getWindow().getDecorView()));
    }
}
