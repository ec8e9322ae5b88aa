package com.wellaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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

    private HomeActivity home(int versionAhead, String force, String url) throws Exception {
        int code = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        VersionBean version = new Gson().fromJson("{\"version\":\"" + (code + versionAhead)
                + "\",\"content\":\"fixes\",\"url\":\"" + url + "\",\"is_force\":\"" + force + "\"}", VersionBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("version_bean", version);
        return started(Robolectric.buildActivity(HomeActivity.class, intent).setup().get());
    }

    /** Taps v and runs the main looper. */
    static void tap(View v) throws Exception {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen with its permission requests put aside, so only what it starts later is seen. */
    static <A extends Activity> A started(A activity) {
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void updateDialogOnlyForANewerVersionAndCloseDismissesIt() throws Exception {
        home(0, "0", "u");
        assertNull(ShadowDialog.getLatestDialog());
        HomeActivity home = home(1, "0", "u");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("fixes", ((TextView) dialog.findViewById(R.id.update_text_content)).getText().toString());
        dialog.findViewById(R.id.update_btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void closingAForcedUpdateExits() throws Exception {
        HomeActivity home = home(1, "1", "u");
        ShadowDialog.getLatestDialog().findViewById(R.id.update_btn_close).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDownloadThatIsNoApkIsNotInstalled() throws Exception {
        backend.reply("/update.apk", "not a package");
        HomeActivity home = home(1, "0", backend.server.url("/update.apk").toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_btn_up).performClick();
        Wait.until(() -> "安装失败,请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        HomeActivity home = started(Robolectric.setupActivity(HomeActivity.class));
        int[] tabs = {R.id.radio_button_video, R.id.radio_button_task, R.id.radio_button_mine, R.id.radio_button_news};
        Class<?>[] shown = {VideoFragment.class, TaskFragment.class, MineFragment.class, NewsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(home.findViewById(tabs[i]));
            Fragment visible = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getId() == R.id.home_container) {
                    assertNull(visible);
                    visible = f;
                }
            }
            assertEquals(shown[i], visible.getClass());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        HomeActivity home = started(Robolectric.setupActivity(HomeActivity.class));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void welfareOpensLoginWithoutTokenAndInvitesWithOne() throws Exception {
        HomeActivity home = started(Robolectric.setupActivity(HomeActivity.class));
        tap(home.findViewById(R.id.button_welfare));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SPUtils.getInstance().put("token", "t1");
        tap(home.findViewById(R.id.button_welfare));
        assertEquals(InviteFriendsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faqFromMineOpensTheFaqPage() throws Exception {
        HomeActivity home = started(Robolectric.setupActivity(HomeActivity.class));
        tap(home.findViewById(R.id.radio_button_mine));
        tap(home.findViewById(R.id.mine_qeustion));
        Intent faq = shadowOf(home).getNextStartedActivity();
        assertEquals(MineQuestionActivity.class.getName(), faq.getComponent().getClassName());
        MineQuestionActivity page = Robolectric.buildActivity(MineQuestionActivity.class, faq).setup().get();
        WebView web = SettingTest.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("http://api.app.example/problem", shadowOf(web).getLastLoadedUrl());
    }
}
