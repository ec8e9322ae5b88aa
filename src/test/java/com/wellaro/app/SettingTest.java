package com.wellaro.app;

import static com.wellaro.app.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.MineAboutActivity;
import com.wellaro.app.ui.mine.activity.SettingActivity;
import com.wellaro.app.ui.mine.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Settings: log-out (J08), avatar (J10), nickname (J11), sex (J12), cache (J13), about (J15). */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String OK = "{\"code\":200,\"message\":\"ok\",\"info\":\"\"}";
    private static final String ANN = "{\"img\":\"\",\"username\":\"Ann\",\"sex\":1}";

    @Rule
    public Backend backend = new Backend();

    /** Settings as Mine opens them, with the loaded profile. */
    private SettingActivity settings(String user) {
        SPUtils.getInstance().put("token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("user_bean", new Gson().fromJson(user, UserBean.class));
        return HomeTest.started(Robolectric.buildActivity(SettingActivity.class, intent).setup().get());
    }

    /** Taps the view under root that shows text. */
    private static boolean tapText(View root, String text) throws Exception {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view of the given type under root, or null. */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks row i of the select dialog shown last. */
    private static void pick(int i) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, i, i);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() throws Exception {
        backend.reply("/api/user/UserOut", OK);
        SettingActivity settings = settings(ANN);
        SPUtils.getInstance().put("user_name", "Ann");
        tap(settings.findViewById(R.id.setting_back_btn));
        assertTrue(tapText(settings.getSupportFragmentManager().findFragmentByTag("dialog").getView(), "确定"));
        assertEquals("t1", backend.form("/api/user/UserOut").get("token"));
        Wait.until(settings::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("user_name"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        backend.reply("/api/member/touxiang", OK);
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_autor_layout));
        pick(0);
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, photo);
        String body = backend.take("/api/member/touxiang").getBody().readUtf8();
        assertTrue(body.contains("name=\"image\"; filename="));
        assertTrue(body.contains("name=\"token\"\r\nContent-Length: 2\r\n\r\nt1"));
        Wait.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameIsAskedForAndSent() throws Exception {
        backend.reply("/api/member/nickname", OK);
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_name_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.name_dialog_ok));
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.dialog_name_et)).setText("Bob");
        tap(dialog.findViewById(R.id.name_dialog_ok));
        assertEquals("Bob", backend.form("/api/member/nickname").get("nickname"));
        Wait.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Bob", text(settings, R.id.setting_name));
    }

    @Test
    public void sexIsPickedAndSent() throws Exception {
        backend.reply("/api/member/editUserSex", OK);
        SettingActivity settings = settings(ANN);
        assertEquals("男", text(settings, R.id.setting_sex));
        tap(settings.findViewById(R.id.setting_sex_layout));
        pick(1);
        Map<String, String> form = backend.form("/api/member/editUserSex");
        assertEquals("2", form.get("sex"));
        assertEquals("t1", form.get("token"));
        Wait.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", text(settings, R.id.setting_sex));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = settings(ANN);
        assertFalse(text(settings, R.id.setting_hc).startsWith("0"));
        tap(settings.findViewById(R.id.setting_hc_layout));
        assertTrue(tapText(settings.getSupportFragmentManager().findFragmentByTag("dialog").getView(), "确定"));
        assertFalse(junk.exists());
        assertEquals("0M", text(settings, R.id.setting_hc));
    }

    @Test
    public void aboutOpensTheAboutPage() throws Exception {
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_about_layout));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(MineAboutActivity.class.getName(), started.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(MineAboutActivity.class, started).setup().get();
        WebView web = find(about.getWindow().getDecorView(), WebView.class);
        assertEquals("http://api.app.example/about", shadowOf(web).getLastLoadedUrl());
    }
}
