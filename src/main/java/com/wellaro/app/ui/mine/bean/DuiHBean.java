/*
 * Plain holder for two string values, jinbi and money, read and written through matching getters
 * and setters that do no checking.
 */
package com.wellaro.app.ui.mine.bean;

public class DuiHBean {
    private String jinbi;
    private String money;

    public String getJinbi() {
        return jinbi;
    }

    public void setJinbi(String jinbi) {
        this.jinbi = jinbi;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
