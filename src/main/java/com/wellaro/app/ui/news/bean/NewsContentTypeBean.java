/*
 * Holds one row of the news-detail list. itemType selects the row kind, and NewsContentTypeAdapter
 * reads only the field that matches it: the recommended-article list for TUI, or the comment data
 * for PING.
 */
package com.wellaro.app.ui.news.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

import java.io.Serializable;
import java.util.List;

public class NewsContentTypeBean implements MultiItemEntity, Serializable {

    /**
     * These values must match the types registered in NewsContentTypeAdapter's constructor;
     * itemType defaults to 0, which matches neither.
     */
    public static final int TUI = 1;
    public static final int PING = 2;
    private int itemType;
    private List<UserCollectListBean.DataBean> newsTitleBean;//推荐新闻
    private PingListBean pingListBean;//评论列表

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<UserCollectListBean.DataBean> getNewsTitleBean() {
        return newsTitleBean;
    }

    public void setNewsTitleBean(List<UserCollectListBean.DataBean> newsTitleBean) {
        this.newsTitleBean = newsTitleBean;
    }

    public PingListBean getPingListBean() {
        return pingListBean;
    }

    public void setPingListBean(PingListBean pingListBean) {
        this.pingListBean = pingListBean;
    }
}
