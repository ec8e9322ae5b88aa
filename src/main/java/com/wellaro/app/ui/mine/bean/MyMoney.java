/*
 * Mutable record of one account's values: three int fields and six String fields, each with a
 * getter and setter that store and return the value unchanged. Amounts such as money and jinbi are
 * kept as strings, so any parsing or arithmetic is left to the caller. No setter validates, trims
 * or rejects null.
 */
package com.wellaro.app.ui.mine.bean;

public class MyMoney {
    /**
     * The int fields read as 0 until set, while the String fields read as null, so an unset getter
     * returns 0 or null depending on its type.
     */
    private int id;
    private int uid;
    private int s1;
    private String money;
    /**
     * Nothing here links money, money_s and money_num, so each one must be set on its own.
     */
    private String money_s;
    private String money_num;
    private String jinbi;
    private String jinbi_num;
    private String tudi_num;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getS1() {
        return s1;
    }

    public void setS1(int s1) {
        this.s1 = s1;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_num() {
        return money_num;
    }

    public void setMoney_num(String money_num) {
        this.money_num = money_num;
    }

    public String getMoney_s() {
        return money_s;
    }

    public void setMoney_s(String money_s) {
        this.money_s = money_s;
    }

    public String getJinbi() {
        return jinbi;
    }

    public void setJinbi(String jinbi) {
        this.jinbi = jinbi;
    }

    public String getJinbi_num() {
        return jinbi_num;
    }

    public void setJinbi_num(String jinbi_num) {
        this.jinbi_num = jinbi_num;
    }

    public String getTudi_num() {
        return tudi_num;
    }

    public void setTudi_num(String tudi_num) {
        this.tudi_num = tudi_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
