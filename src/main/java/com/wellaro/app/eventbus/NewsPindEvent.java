/*
 * Event that carries two lists of NewsTitleBean.DataBean, a top list and a normal list. Both are
 * fixed at construction, and the getters return the same list objects that were passed in.
 */
package com.wellaro.app.eventbus;

import com.wellaro.app.ui.news.bean.NewsTitleBean;

import java.util.List;

public class NewsPindEvent {

    private List<NewsTitleBean.DataBean> topList;
    private List<NewsTitleBean.DataBean> normalList;


    public NewsPindEvent(List<NewsTitleBean.DataBean> topList,List<NewsTitleBean.DataBean> normalList){
        this.topList = topList;
        this.normalList = normalList;
    }

    public List<NewsTitleBean.DataBean> getTopList() {
        return topList;
    }

    public List<NewsTitleBean.DataBean> getNormalList() {
        return normalList;
    }
}
