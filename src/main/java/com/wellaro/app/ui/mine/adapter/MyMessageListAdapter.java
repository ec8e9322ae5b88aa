/*
 * Binds plain string items into rows of a layout; the per-row bind hook leaves each row's views
 * unchanged.
 */
package com.wellaro.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMessageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyMessageListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindMessageItem(helper, item);
    }

    protected void  bindMessageItem(BaseViewHolder helper, String item){

    }
}
