/*
 * Gson target for the collect list. Its DataBean is shared by every news list, so it carries
 * server fields plus layout state the app fills in. total and data form the usual page-and-count
 * pair.
 */
package com.wellaro.app.ui.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the collect list. Its DataBean is the news item of every news list.
 */
public class UserCollectListBean {
    /**
     * Counts all collected rows, which can exceed the size of this page's data.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A news item. itemType picks the list layout: 1 text, 2 one image, 3 three images, 4 text and
     * image, 5 video, 6 express ad. itemType, flg and mAdView are set by the app, not the server.
     */
    public static class DataBean implements MultiItemEntity, Serializable {
        /**
         * id and pk are separate string fields; both are kept as sent.
         */
        private String id;
        private String title;
        private String author_name;
        private String date;
        private String url;
        private String category;
        private String author_type;
        private String pk;
        /**
         * The server-supplied image count; it has a setter, so it can be changed after parsing.
         */
        private int imageNum;
        /**
         * Up to three thumbnail URLs, one per image slot.
         */
        private String thumbnail_pic_s;
        private String thumbnail_pic_s2;
        private String thumbnail_pic_s3;
        /**
         * False after parsing unless the JSON sets it; setFlg updates it later.
         */
        private boolean flg;//已读
        /**
         * 0 after parsing, which is none of the layouts 1–6 until setItemType sets one.
         */
        private int itemType;
        /**
         * transient keeps the ad view out of Java serialization when the item travels in a Bundle
         * or Intent. Gson also skips transient fields by default, so this field never comes from
         * JSON.
         */
        private transient NativeExpressADView mAdView;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getDate() {
            return date;
        }

        public String getUrl() {
            return url;
        }

        public String getCategory() {
            return category;
        }

        public String getAuthor_type() {
            return author_type;
        }

        public String getPk() {
            return pk;
        }

        public int getImageNum() {
            return imageNum;
        }

        public void setImageNum(int imageNum) {
            this.imageNum = imageNum;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public String getThumbnail_pic_s2() {
            return thumbnail_pic_s2;
        }

        public String getThumbnail_pic_s3() {
            return thumbnail_pic_s3;
        }

        public boolean isFlg() {
            return flg;
        }

        public void setFlg(boolean flg) {
            this.flg = flg;
        }

        /**
         * The MultiItemEntity hook that a multi-type adapter reads to choose the row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public NativeExpressADView getmAdView() {
            return mAdView;
        }

        public void setmAdView(NativeExpressADView mAdView) {
            this.mAdView = mAdView;
        }
    }
}
