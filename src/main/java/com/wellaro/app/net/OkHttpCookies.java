/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization, even though both cookie fields
 * are transient. writeObject stores nine cookie properties in a fixed order. readObject reads them
 * back in that same order and rebuilds a Cookie into clientCookie. getCookies then returns
 * whichever cookie is available.
 */
package com.wellaro.app.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 可序列化的Cookie包装，用于Cookie持久化
 */
public class OkHttpCookies implements Serializable{
    private final transient Cookie cookie;
    private transient Cookie clientCookie;

    public OkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * 获取当前有效 Cookie
     */
    public Cookie getCookies() {
        // After deserialization only clientCookie is set, so it takes priority over cookie.
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    /**
     * The cookie must be non-null. The write order must match readObject exactly, since the stream
     * carries no field names.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * Runs in place of default field reading; the final cookie field keeps its default null after
     * deserialization, so the rebuilt cookie goes only to clientCookie.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // Host-only cookies are rebuilt with hostOnlyDomain so they match only that exact host;
        // the others use domain, which also matches subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookie = builder.build();
    }
}
