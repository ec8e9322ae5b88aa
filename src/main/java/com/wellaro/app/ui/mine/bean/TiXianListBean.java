/*
 * Gson target for the withdrawal records. The envelope code wraps an info object with the page and
 * total.
 */
package com.wellaro.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of the withdrawal record list: one page of rows and the total count.
 */
public class TiXianListBean {
    /**
     * Unlike DataResponse, this reply has no message field.
     */
    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Counts all records, so it can be larger than this page's data size.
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
            private int type;//1 微信，其他 支付宝
            /**
             * The amount and time are kept as text.
             */
            private String money;
            private String time;

            public int getType() {
                return type;
            }

            public String getMoney() {
                return money;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
