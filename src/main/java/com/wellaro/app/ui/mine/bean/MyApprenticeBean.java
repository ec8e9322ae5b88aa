/*
 * Gson target for the disciple list. The two totals and every per-disciple value arrive as text,
 * not numbers.
 */
package com.wellaro.app.ui.mine.bean;

import java.util.List;

/**
 * The user's disciples, with the coins they earned today and in all.
 */
public class MyApprenticeBean {
    /**
     * today and count are strings, so a numeric use needs parsing first.
     */
    private String today;
    private String count;
    private List<ListBean> list;

    public String getToday() {
        return today;
    }

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One disciple row: nickname, invitation, coin money and the img image.
     */
    public static class ListBean {
        private String nickname;
        private String invitation;
        private String money;
        private String img;

        public String getNickname() {
            return nickname;
        }

        public String getInvitation() {
            return invitation;
        }

        public String getMoney() {
            return money;
        }

        public String getImg() {
            return img;
        }
    }
}
