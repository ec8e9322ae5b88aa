/*
 * Shows search keywords: convert passes each row to bindHistoryItem, which sets search_hostory_tv
 * to the SearchHotBean's kwd value.
 */
package com.wellaro.app.ui.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.news.bean.SearchHotBean;

import java.util.List;

public class NewsSearchHistoryAdapter extends BaseQuickAdapter<SearchHotBean, BaseViewHolder> {

    public NewsSearchHistoryAdapter(int layoutResId, List<SearchHotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotBean item) {
        bindHistoryItem(helper, item);
    }

    protected void bindHistoryItem(BaseViewHolder holder, SearchHotBean searchHotBean) {
        holder.setText(R.id.search_hostory_tv, searchHotBean.getKwd());
    }
}
