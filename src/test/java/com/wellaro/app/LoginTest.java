/*
 * Drives LoginActivity, BindPhoneActivity and WXEntryActivity against Backend replies, and checks
 * the form each sends, what lands in SPUtils and which toasts show. A successful log-in is proved
 * by two things: the USER reply's token, name and image are stored, and exactly one
 * StartTitleEvent reaches a Titles subscriber registered on the default EventBus before the screen
 * opens. The countdown test takes both code screens through a stop and restart, then moves the
 * main looper clock past the wait.
 */
package com.wellaro.app;

import static com.wellaro.app.Backend.OK;
import static com.wellaro.app.Screens.tap;
import static com.wellaro.app.Screens.toasted;
import static com.wellaro.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wellaro.app.eventbus.StartTitleEvent;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.BindPhoneActivity;
import com.wellaro.app.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Log-in with phone and code (J06), with WeChat (J07), and binding a phone (J09). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A successful log-in reply. Its token, nickname and image are the values loggedIn expects to
     * find stored.
     */
    private static final String USER =
            "{\"code\":200,\"message\":\"ok\",\"info\":{\"token\":\"tk\",\"nickname\":\"Ann\",\"image\":\"http://img/a.png\"}}";

    @Rule
    public Backend backend = new Backend();

    /** Keeps the StartTitleEvent messages that the open screens would get. */
    public static class Titles {
        final List<String> got = new ArrayList<>();

        /**
         * EventBus finds this method by the annotation and needs it public. With the default
         * thread mode it runs on the posting thread.
         */
        @Subscribe
        public void on(StartTitleEvent event) {
            got.add(event.getMessage());
        }
    }

    private void loggedIn(LoginActivity login, Titles titles) throws Exception {
        // Waiting for the finish first means the stored values and the event are checked only
        // after the screen has handled its reply.
        Wait.until(login::isFinishing);
        assertEquals("tk", SPUtils.getInstance().getString("token"));
        assertEquals("Ann", SPUtils.getInstance().getString("user_name"));
        assertEquals("http://img/a.png", SPUtils.getInstance().getString("user_img"));
        // Exactly one message is expected, so a second event or a missing one both fail.
        assertEquals(Arrays.asList("刷新标题"), titles.got);
    }

    @Test
    public void phoneLoginStoresTheUserAndTellsTheScreens() throws Exception {
        backend.reply("/api/user/codelogin", USER);
        Titles titles = new Titles();
        // Registered before the screen opens so that no event is missed. Because Backend resets
        // the bus, no subscribers from other tests are present.
        EventBus.getDefault().register(titles);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Button button = login.findViewById(R.id.sbtn_login);
        type(login, R.id.login_edit_phone, "13800138000");
        // The button stays disabled while the code is empty, even with a full phone number, and
        // turns on once both fields are filled.
        assertFalse(button.isEnabled());
        type(login, R.id.login_edit_code, "1234");
        assertTrue(button.isEnabled());
        tap(button);
        Map<String, String> form = backend.form("/api/user/codelogin");
        assertEquals("13800138000", form.get("username"));
        assertEquals("1234", form.get("code"));
        loggedIn(login, titles);
    }

    @Test
    public void badNumbersAndServerRefusalsKeepTheUserOut() throws Exception {
        // reply returns the Backend, so both paths are set in one chain. The log-in reply is a 400
        // carrying a message, which must appear as the toast and leave no token stored.
        backend.reply("/api/index/code", OK).reply("/api/user/codelogin", "{\"code\":400,\"message\":\"wrong code\"}");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Button code = login.findViewById(R.id.btn_reg_vercode);
        tap(code);
        // The code button is tapped three times: with no number, with a five-digit number, and
        // with a valid eleven-digit one. Only the last sends a request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_edit_phone, "12345");
        tap(code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_edit_phone, "13800138000");
        tap(code);
        Map<String, String> form = backend.form("/api/index/code");
        assertEquals("13800138000", form.get("username"));
        assertEquals("注册", form.get("text"));
        toasted("发送验证码成功!");
        // After a successful send, the button shows a count of digits followed by s.
        assertTrue(code.getText().toString().matches("\\d+s"));
        type(login, R.id.login_edit_code, "0000");
        tap(login.findViewById(R.id.sbtn_login));
        toasted("wrong code");
        assertFalse(login.isFinishing());
        // SPUtils getString gives an empty string for a key that was never put, which is how a
        // missing token reads here.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void weChatCallbackLogsIn() throws Exception {
        backend.reply("/api/user/findWechatCode", USER);
        Titles titles = new Titles();
        EventBus.getDefault().register(titles);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        // WXEntryActivity is only created, not resumed. onResp is called by hand with a response
        // holding just the code, and it is the LoginActivity already open that must finish.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        Map<String, String> form = backend.form("/api/user/findWechatCode");
        assertEquals("wxapp", form.get("type"));
        assertEquals("wx-code", form.get("code"));
        loggedIn(login, titles);
    }

    /** The user asks for a code, leaves to read it and comes back: the countdown still ends. */
    @Test
    public void theCodeButtonComesBackAfterTheUserStepsAway() throws Exception {
        backend.reply("/api/index/code", OK);
        // Both screens use the same code button id, so one loop covers both. Only the phone field
        // id differs.
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, BindPhoneActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            type(activity, activity instanceof LoginActivity ? R.id.login_edit_phone : R.id.bind_edit_phone, "13800138000");
            Button code = activity.findViewById(R.id.btn_reg_vercode);
            tap(code);
            Wait.until(() -> code.getText().toString().matches("\\d+s"));
            assertFalse(code.isClickable());
            // A full pause, stop, restart, start and resume, as when the user leaves for another
            // app and comes back.
            controller.pause().stop().restart().start().resume();
            // idleFor moves the looper clock on 61 seconds and runs every message due by then, so
            // a countdown of up to a minute has ended.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(code.isClickable());
            assertEquals(activity.getString(R.string.text_get_vcode), code.getText().toString());
        }
    }

    @Test
    public void bindPhoneSendsTheNumberAndCode() throws Exception {
        backend.reply("/api/member/editUserMobile", OK);
        // The stored token must arrive as a form field of the bind request, next to the mobile
        // number and code.
        SPUtils.getInstance().put("token", "t1");
        BindPhoneActivity bind = Robolectric.setupActivity(BindPhoneActivity.class);
        type(bind, R.id.bind_edit_phone, "13800138000");
        type(bind, R.id.bind_edit_code, "5678");
        tap(bind.findViewById(R.id.bind_phone_btn));
        Map<String, String> form = backend.form("/api/member/editUserMobile");
        assertEquals("t1", form.get("token"));
        assertEquals("13800138000", form.get("mobile"));
        assertEquals("5678", form.get("code"));
        toasted("绑定成功");
    }
}
