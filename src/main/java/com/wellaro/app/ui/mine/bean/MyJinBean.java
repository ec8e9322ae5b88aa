/*
 * Gson target for one income page. Each row carries its own sign, amount, description and time,
 * all as text.
 */
package com.wellaro.app.ui.mine.bean;

import java.util.List;

/**
 * One page of the coin income list; total is the count of all rows.
 */
public class MyJinBean {
    /**
     * Counts every row, while data holds only this page, so total can exceed data.size() when more
     * pages remain.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String data;//符号，如 + 或 -
        private String money;
        private String content;
        private String time;

        public String getData() {
            return data;
        }

        public String getMoney() {
            return money;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
