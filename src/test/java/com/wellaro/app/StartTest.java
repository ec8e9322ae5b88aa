/*
 * Checks app start-up: a version reply is queued, WelcomeActivity is launched, and the test then
 * confirms the form it posted and that HomeActivity was started carrying the parsed version.
 */
package com.wellaro.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wellaro.app.ui.WelcomeActivity;
import com.wellaro.app.ui.news.bean.VersionBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launcherChecksTheVersionAndOpensHomeWithIt() throws Exception {
        backend.reply("/api/index/findSystemVersion",
                "{\"code\":200,\"message\":\"ok\",\"info\":{\"version\":\"7\",\"content\":\"c\",\"url\":\"u\",\"is_force\":\"0\"}}");
        Robolectric.setupActivity(WelcomeActivity.class);
        // The version check must identify the client as an Android device in its posted form.
        assertEquals("android", backend.form("/api/index/findSystemVersion").get("deviceType"));
        Intent home = Screens.started(HomeActivity.class);
        // The "7" from the queued reply has to survive parsing into VersionBean and the hand-off
        // under the version_bean extra.
        assertEquals("7", ((VersionBean) home.getSerializableExtra("version_bean")).getVersion());
    }
}
