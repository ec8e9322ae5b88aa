/*
 * Shows income and expense records, with the same layout for both currencies and a unit suffix
 * chosen by a flag given at construction. Each row shows the combined amount text, the record's
 * content as the title, and its time.
 */
package com.wellaro.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.MyJinBean;

import java.util.List;

public class SzListAdapter extends BaseQuickAdapter<MyJinBean.DataBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so one adapter instance never mixes units.
     */
    private final int currencyType;

    public SzListAdapter(int layoutResId, List<MyJinBean.DataBean> data, int currencyType) {
        super(layoutResId, data);
        this.currencyType = currencyType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJinBean.DataBean item) {
        bindSzItem(helper, item);
    }

    protected void  bindSzItem(BaseViewHolder helper, MyJinBean.DataBean item){
        // A value of 1 adds the 金币 suffix; any other value adds the 元 suffix.
        if (currencyType ==1){
            helper.setText(R.id.sz_list_money,item.getData()+item.getMoney()+"金币");
        }else{
            helper.setText(R.id.sz_list_money,item.getData()+item.getMoney()+"元");
        }

        helper.setText(R.id.sz_list_title,item.getContent());
        helper.setText(R.id.sz_list_time,item.getTime());


    }
}
