/*
 * Shows one withdrawal record per row: the channel label, the amount and the time, all read from
 * TiXianListBean.InfoBean.DataBean.
 */
package com.wellaro.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.TiXianListBean;

import java.util.List;

public class CashListAdapter extends BaseQuickAdapter<TiXianListBean.InfoBean.DataBean, BaseViewHolder> {

    public CashListAdapter(int layoutResId, List<TiXianListBean.InfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianListBean.InfoBean.DataBean item) {
        bindCashItem(helper, item);
    }

    protected void  bindCashItem(BaseViewHolder helper, TiXianListBean.InfoBean.DataBean item){
        // Type 1 shows the first label; every other type value, including unknown ones, falls
        // through to the second label.
        if (item.getType() ==1){
            helper.setText(R.id.sz_list_title,"微信");
        }else {
            helper.setText(R.id.sz_list_title,"支付宝");
        }
        // For example, a money value of 10 is shown as "提现10元".
        helper.setText(R.id.sz_list_money,"提现"+item.getMoney()+"元");
        helper.setText(R.id.sz_list_time,item.getTime());
    }
}
