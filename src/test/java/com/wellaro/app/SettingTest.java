/*
 * Opens SettingActivity the way the Mine screen does, with a token in SPUtils and a UserBean extra
 * parsed from JSON. It then drives each settings row and checks the request sent to Backend, the
 * toast, and the text the row shows afterwards. pick and confirm reach into the select dialog and
 * the confirm fragment the screen shows, so a row tap must come before them.
 */
package com.wellaro.app;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.first;
import static com.wellaro.app.Screens.loaded;
import static com.wellaro.app.Screens.open;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.text;
import static com.wellaro.app.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
    /**
     * A profile with no image, the name Ann and sex 1. The sex test checks the label that this
     * code gives.
     */
    private static final String ANN = "{\"img\":\"\",\"username\":\"Ann\",\"sex\":1}";

    @Rule
    public Backend backend = new Backend();

    /** Settings as Mine opens them, with the loaded profile. */
    private SettingActivity settings(String user) {
        // The token is stored before open, so the screen and every request it makes see it.
        SPUtils.getInstance().put("token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("user_bean", new Gson().fromJson(user, UserBean.class));
        return open(SettingActivity.class, intent);
    }

    /** Picks row i of the select dialog shown last. */
    private static void pick(int i) {
        // Clicks with a null view and with both position and id set to i, as a tap on row i of the
        // dialog's ListView would report.
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, i, i);
    }

    /** Taps 确定 in the question the screen shows. */
    private static void confirm(SettingActivity settings) {
        // The question is a fragment added under the tag dialog. Its button is found by its text.
        tap(find(settings.getSupportFragmentManager().findFragmentByTag("dialog").getView(), "确定"));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() throws Exception {
        backend.reply("/api/user/UserOut", OK);
        SettingActivity settings = settings(ANN);
        // user_name is put after open, so the test shows that log-out clears it, not that it was
        // never set.
        SPUtils.getInstance().put("user_name", "Ann");
        tap(settings.findViewById(R.id.setting_back_btn));
        confirm(settings);
        // take waits for the request, so the form is checked before waiting for the finish. Its
        // token field must be the stored t1.
        assertEquals("t1", backend.form("/api/user/UserOut").get("token"));
        Wait.until(settings::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("user_name"));
        started(LoginActivity.class);
    }

    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        backend.reply("/api/member/touxiang", OK);
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_autor_layout));
        // Row 0 starts the camera for a result. That intent is taken and answered with a small
        // bitmap in the data extra, the way a camera returns a thumbnail.
        pick(0);
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, photo);
        String body = backend.take("/api/member/touxiang").getBody().readUtf8();
        assertTrue(body.contains("name=\"image\"; filename="));
        // The token goes as its own multipart part, with a Content-Length of 2 for t1.
        assertTrue(body.contains("name=\"token\"\r\nContent-Length: 2\r\n\r\nt1"));
        toasted("修改成功");
    }

    @Test
    public void nicknameIsAskedForAndSent() throws Exception {
        backend.reply("/api/member/nickname", OK);
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_name_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first tap is made with the field empty. It must only toast, since the form read
        // later has to find Bob.
        tap(dialog.findViewById(R.id.name_dialog_ok));
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.dialog_name_et)).setText("Bob");
        tap(dialog.findViewById(R.id.name_dialog_ok));
        assertEquals("Bob", backend.form("/api/member/nickname").get("nickname"));
        toasted("修改成功");
        assertEquals("Bob", text(settings, R.id.setting_name));
    }

    @Test
    public void sexIsPickedAndSent() throws Exception {
        backend.reply("/api/member/editUserSex", OK);
        SettingActivity settings = settings(ANN);
        assertEquals("男", text(settings, R.id.setting_sex));
        tap(settings.findViewById(R.id.setting_sex_layout));
        // Row 1 sends sex 2, so each row maps to a code one above its index, and the label changes
        // after the reply.
        pick(1);
        Map<String, String> form = backend.form("/api/member/editUserSex");
        assertEquals("2", form.get("sex"));
        assertEquals("t1", form.get("token"));
        toasted("修改成功");
        assertEquals("女", text(settings, R.id.setting_sex));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 4 KiB file in the cache dir, so the size shown before clearing does not start with
            // 0. After confirm, the file must be gone and the label must read 0M.
            out.write(new byte[4096]);
        }
        SettingActivity settings = settings(ANN);
        assertFalse(text(settings, R.id.setting_hc).startsWith("0"));
        tap(settings.findViewById(R.id.setting_hc_layout));
        confirm(settings);
        assertFalse(junk.exists());
        assertEquals("0M", text(settings, R.id.setting_hc));
    }

    @Test
    public void aboutOpensTheAboutPage() throws Exception {
        SettingActivity settings = settings(ANN);
        tap(settings.findViewById(R.id.setting_about_layout));
        // A start is only recorded, so its intent is replayed into a real MineAboutActivity, whose
        // web view address is then checked.
        Activity about = Robolectric.buildActivity(MineAboutActivity.class, started(MineAboutActivity.class)).setup().get();
        assertEquals("http://api.app.example/about", loaded(about.getWindow().getDecorView()));
    }
}
