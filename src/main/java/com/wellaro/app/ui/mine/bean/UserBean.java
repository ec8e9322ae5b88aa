/*
 * Profile and balance values as parsed from JSON. Every field but sex is a string, so amounts need
 * parsing before any arithmetic.
 */
package com.wellaro.app.ui.mine.bean;

import java.io.Serializable;

/**
 * The user's profile and balances. Kept as JSON in SP "user_bean" and passed on in a Bundle.
 */
public class UserBean implements Serializable {
    /**
     * img is the image string and invitation the invitation value, both used as the server sends
     * them.
     */
    private String img;
    private String invitation;
    private String username;
    /**
     * jinbi, money and money_count are separate text values, each passed on unchanged.
     */
    private String jinbi;
    private String money;
    private String money_count;
    /**
     * The only numeric field; an absent value parses to 0.
     */
    private int sex;

    public String getImg() {
        return img;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getUsername() {
        return username;
    }

    public String getJinbi() {
        return jinbi;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_count() {
        return money_count;
    }

    public int getSex() {
        return sex;
    }
}
