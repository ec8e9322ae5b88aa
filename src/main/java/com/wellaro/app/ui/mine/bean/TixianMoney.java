/*
 * Gson target for the withdrawal page. It pairs the bound account with a nested list of amount
 * options.
 */
package com.wellaro.app.ui.mine.bean;

import java.util.List;

/**
 * The withdrawal amounts on offer and the account the user has bound.
 */
public class TixianMoney {
    /**
     * The user object is read through getUser; a field absent from the JSON stays null.
     */
    private UserBean user;
    /**
     * An extra wrapper level: the options sit in data.data.
     */
    private DataBeanX data;

    public UserBean getUser() {
        return user;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class UserBean {
        private String username;
        private String code;//绑定的微信或支付宝账号

        public String getUsername() {
            return username;
        }

        public String getCode() {
            return code;
        }
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One withdrawal option: an id, the money text and a num count.
         */
        public static class DataBean {
            private int id;
            private String money;
            private int num;

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public int getNum() {
                return num;
            }

            /**
             * The setters let code change an option after parsing; Gson itself writes the fields
             * directly.
             */
            public void setMoney(String money) {
                this.money = money;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
