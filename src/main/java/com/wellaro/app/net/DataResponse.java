/*
 * Holds one parsed server reply. There are no setters, so the values only come from the JSON
 * converter filling fields by name.
 */
package com.wellaro.app.net;

/**
 * The {code, message, info} reply the server wraps most answers in. code 200 means success, and
 * info then holds the payload.
 */
public class DataResponse<T> {
    private int code;
    private String message;
    private T info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getInfo() {
        return info;
    }
}
