/*
 * Gson target with the usual code and message; info is an int, so the JSON must carry a number
 * there.
 */
package com.wellaro.app.ui.news.bean;

/**
 * Reply of the time-slot reward countdown: info is the seconds left.
 */
public class NewsTaskBean {
    private int code;
    private String message;
    private int info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getInfo() {
        return info;
    }
}
