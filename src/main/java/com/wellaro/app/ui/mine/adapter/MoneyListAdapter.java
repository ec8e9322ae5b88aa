/*
 * Shows the withdrawal amounts in a list, with at most one row highlighted as selected and rows
 * that have no places left disabled. The selected position is held in the adapter and compared
 * with each row's layout position while the row binds. The availability check runs after the
 * selection styling, so its grey background overrides the selection background.
 */
package com.wellaro.app.ui.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.TixianMoney;
import com.wellaro.app.utils.UIUtils;

import java.util.List;

public class MoneyListAdapter extends BaseQuickAdapter<TixianMoney.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * -1 matches no bound row, so no amount is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public MoneyListAdapter(int layoutResId, List<TixianMoney.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianMoney.DataBeanX.DataBean item) {
        bindMoneyItem(helper, item);
    }


    /**
     * 绑定余额提现金额item
     */
    protected void bindMoneyItem(BaseViewHolder helper, TixianMoney.DataBeanX.DataBean item) {
        TextView itemTixianMoney = helper.getView(R.id.item_tixian_money);
        TextView itemTixianTitle = helper.getView(R.id.item_tixian_title);
        int layoutPosition = helper.getLayoutPosition();
        // The highlight is tied to the row position, not to the item, so moving items shifts which
        // amount looks selected.
        if (selectedPosition == layoutPosition) {
            helper.getView(R.id.item_tixian_layout).setBackgroundResource(R.drawable.item_money_tixian_bg_select);
            itemTixianMoney.setTextColor(Color.parseColor("#FF6525"));
            itemTixianTitle.setTextColor(Color.parseColor("#FF6525"));
        } else {
            helper.getView(R.id.item_tixian_layout).setBackgroundResource(R.drawable.item_money_tixian_bg);
            itemTixianMoney.setTextColor(Color.parseColor("#FF000000"));
            itemTixianTitle.setTextColor(Color.parseColor("#FF999999"));
        }
        itemTixianMoney.setText(item.getMoney()+"元");

        // A count above zero shows "名额充足" and enables the row; zero or a negative count shows
        // "名额不足" and disables it.
        if (item.getNum() > 0) {
            itemTixianTitle.setText("名额充足");
            helper.getView(R.id.item_tixian_layout).setEnabled(true);

        } else {
            itemTixianTitle.setText("名额不足");
            helper.getView(R.id.item_tixian_layout).setEnabled(false);

            // This is set after the background chosen above, so a selected row with num 0 keeps
            // orange text on a grey background.
            helper.getView(R.id.item_tixian_layout).setBackgroundColor(UIUtils.getColor(R.color.text_999));
        }

    }

    /**
     * This only stores the value, and no notify call is made, so the caller must refresh the list
     * before the new highlight appears.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
