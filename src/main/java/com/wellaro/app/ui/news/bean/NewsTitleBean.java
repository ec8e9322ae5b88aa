/*
 * Gson target for the channel editor, with two lists of the same DataBean type.
 * NewsChannelAdapter's two lists hold these items.
 */
package com.wellaro.app.ui.news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the channel lists: data are the user's channels, delete the ones the user removed.
 */
public class NewsTitleBean {
    private int code;
    private List<DataBean> data;
    /**
     * A list absent from the JSON stays null, and the adapter turns a null list into an empty one.
     */
    private List<DataBean> delete;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<DataBean> getDelete() {
        return delete;
    }

    /**
     * Serializable, so a channel can be put into an Intent or Bundle; id, title and the channel
     * key are the only fields.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String toutiao_name;//频道标识

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getToutiao_name() {
            return toutiao_name;
        }
    }
}
