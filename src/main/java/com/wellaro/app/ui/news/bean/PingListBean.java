/*
 * Gson target for an article's comments. It is Serializable, together with its rows, so a whole
 * page can travel in a Bundle.
 */
package com.wellaro.app.ui.news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an article's comments, and whether the user has favourited it ("1") or not ("0").
 */
public class PingListBean implements Serializable {
    /**
     * Kept as text, so it is compared with "1" or "0" as strings.
     */
    private String favorite;
    /**
     * Counts all comments, which can exceed the size of this page's data.
     */
    private int total;
    private List<DataBean> data;

    public String getFavorite() {
        return favorite;
    }

    /**
     * Settable, so the flag can change after parsing without a new reply.
     */
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String img;
        private String nickname;
        private String content;
        private String time;

        public String getImg() {
            return img;
        }

        /**
         * Every row field has a setter, so a row can also be built or edited in code.
         */
        public void setImg(String img) {
            this.img = img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
