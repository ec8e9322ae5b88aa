/*
 * Gson target with two text fields, both read-only after parsing.
 */
package com.wellaro.app.ui.news.bean;

/**
 * A coin reward: the amount and the name of the award.
 */
public class ReadBean {
    private String money;
    private String content;

    public String getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }
}
