/*
 * Wraps one static Gson instance, which can be shared across threads, for JSON conversion in both
 * directions.
 */
package com.wellaro.app.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for turning objects into JSON text and back.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * An empty or blank json gives null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        // Fields missing from the JSON keep their Java defaults; malformed text throws
        // JsonSyntaxException.
        return GSON.fromJson(json, cls);
    }
}
