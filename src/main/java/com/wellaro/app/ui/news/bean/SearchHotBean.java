/*
 * Gson target holding one kwd string.
 */
package com.wellaro.app.ui.news.bean;

/**
 * One hot search keyword.
 */
public class SearchHotBean {
    private String kwd;

    public String getKwd() {
        return kwd;
    }
}
