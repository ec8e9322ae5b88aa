/*
 * Lists plain string items, but it only wires the button in each row and shows no text from the
 * item.
 */
package com.wellaro.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;

import java.util.List;

public class HuandisciplesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuandisciplesListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindHuanItem(helper, item);
    }

    protected void  bindHuanItem(BaseViewHolder helper, String item){
        // Registering the child view lets the adapter's item-child click listener receive taps on
        // this button, together with the row position.
        helper.addOnClickListener(R.id.huan_list_btn);
    }

}
