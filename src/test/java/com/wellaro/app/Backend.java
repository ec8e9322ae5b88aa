/*
 * A JUnit rule that, before each test, resets two static fields by reflection and starts a
 * MockWebServer. The server's dispatcher looks up each request's encoded path in a shared reply
 * map, and the server is shut down after the test. Tests fill the map with reply, before or during
 * the test. They then use take or form to pull the request the app sent to a path and read its
 * fields.
 */
package com.wellaro.app;

import android.net.Uri;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's backend for one test: a MockWebServer at the address that the base_url setting names,
 * answering each path with the JSON given for it (404 for any other), and keeping what was sent.
 * It also starts each test with the static state a new process would have: a fresh default
 * EventBus, and ButterKnife's click handlers let in (after a click they drop clicks until a
 * runnable they post has run, which is lost when a test ends right after a click).
 */
public class Backend extends ExternalResource {
    /** A success reply with nothing in it. */
    public static final String OK = "{\"code\":200,\"message\":\"ok\",\"info\":\"\"}";

    public final MockWebServer server = new MockWebServer();
    /**
     * Concurrent because the server's dispatcher reads it on its own threads while the test thread
     * may still be adding replies. Keys are encoded paths without the query.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();

    /** Answers POSTs to path (e.g. "/api/user/info") with json from now on. */
    public Backend reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static set to null, the next EventBus.getDefault() builds a new bus, so
        // subscribers registered in an earlier test get nothing.
        bus.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching is on the path alone, so the query string and the HTTP method make no
                // difference. A path with no reply gets a 404.
                String json = replies.get(request.getRequestUrl().encodedPath());
                return json == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(json).setHeader("Content-Type", "application/json");
            }
        });
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        // Listening on the host and port that base_url names lets the app's own requests reach
        // this server without any change to the app.
        server.start(InetAddress.getByName(base.getHost()), base.getPort());
    }

    @Override
    protected void after() {
        // Errors on shutdown are dropped so that they cannot replace the test's own outcome.
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** The next request sent to path (others are passed over), waiting while the main looper runs. */
    public RecordedRequest take(String path) throws Exception {
        return Wait.until(() -> {
            RecordedRequest r = server.takeRequest(1, TimeUnit.MILLISECONDS);
            // Requests to other paths are taken and thrown away, so a later take for those paths
            // will not see them. getPath includes the query, so startsWith still matches a path
            // followed by a query.
            while (r != null && !r.getPath().startsWith(path)) {
                r = server.takeRequest(1, TimeUnit.MILLISECONDS);
            }
            return r;
        });
    }

    /** The form fields of the next request sent to path. */
    public Map<String, String> form(String path) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        // The body is read once. Pairs are split on '&' and then on the first '=', so "a=b=c"
        // gives a → "b=c", and a pair with no '=' maps to an empty string. Send order is kept, and
        // a repeated key keeps its last value.
        for (String pair : take(path).getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return fields;
    }
}
