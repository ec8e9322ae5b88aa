/*
 * Checks, through a live Backend, that requests built by RetrofitManager all get the same three
 * extra fields whatever their kind: the token from SPUtils, deviceId from the secure Android ID,
 * and deviceType android. A form POST, a multipart POST and a GET are each subscribed with test().
 * Their recorded bodies or query are then compared.
 */
package com.wellaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.net.ApiService;
import com.wellaro.app.net.ApiServiceNews;
import com.wellaro.app.net.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;

/** The rules every request rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void everyRequestCarriesTokenAndDevice() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "aid1");
        // The shared fields, in the order they are expected at the end of each request.
        String common = "token=t1&deviceId=aid1&deviceType=android";

        RetrofitManager.create(ApiService.class).checkApp("d1", "android").test();
        RecordedRequest form = backend.take("/api/index/findSystemVersion");
        // The call's own fields come first and the shared ones after, so the body reads
        // deviceId=d1&deviceType=android&token=t1&deviceId=aid1&deviceType=android, with deviceId
        // present twice.
        assertEquals("deviceId=d1&deviceType=android&" + common, form.getBody().readUtf8());
        assertEquals("application/json", form.getHeader("Accept"));

        RetrofitManager.create(ApiService.class).postUserTou(Collections.singletonList(
                MultipartBody.Part.createFormData("image", "a.jpg", RequestBody.create(null, "IMG")))).test();
        String parts = backend.take("/api/member/touxiang").getBody().readUtf8();
        int image = parts.indexOf("IMG");
        int token = parts.indexOf("name=\"token\"");
        int device = parts.indexOf("name=\"deviceId\"");
        int type = parts.indexOf("name=\"deviceType\"");
        // The indexOf positions must rise. The image part comes first, and then each shared part's
        // name is followed by its value after a blank line. So the shared parts are appended after
        // the call's own, in order. The whole body is the assert message if this fails.
        assertTrue(parts, image > 0 && image < token && token < parts.indexOf("\r\n\r\nt1\r\n")
                && parts.indexOf("\r\n\r\nt1\r\n") < device && device < parts.indexOf("\r\n\r\naid1\r\n")
                && parts.indexOf("\r\n\r\naid1\r\n") < type && type < parts.indexOf("\r\n\r\nandroid\r\n"));

        RetrofitManager.create(ApiServiceNews.class).getNewsList("7").test();
        HttpUrl get = backend.take("/jsonnew/refresh").getRequestUrl();
        assertEquals("7", get.queryParameter("type"));
        // For a GET, the fields go in the query, after the call's own type parameter.
        assertTrue(get.encodedQuery().endsWith("&" + common));
    }
}
