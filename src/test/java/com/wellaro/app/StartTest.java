package com.wellaro.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals("android", backend.form("/api/index/findSystemVersion").get("deviceType"));
        Intent home = Wait.until(() -> shadowOf(welcome).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("7", ((VersionBean) home.getSerializableExtra("version_bean")).getVersion());
    }
}
