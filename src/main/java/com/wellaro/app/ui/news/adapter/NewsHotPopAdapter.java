/*
 * Lists popup titles and colours the row at selectedPosition differently from the rest.
 * setSelectedPosition only stores the index, so the caller must trigger a rebind for the colour
 * change to show.
 */
package com.wellaro.app.ui.news.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.news.bean.NewsTitleBean;

import java.util.List;

public class NewsHotPopAdapter extends BaseQuickAdapter<NewsTitleBean.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    private int selectedPosition = 0;

    public NewsHotPopAdapter(int layoutResId, List<NewsTitleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsTitleBean.DataBean item) {
        bindPopItem(helper, item);
    }

    protected void bindPopItem(BaseViewHolder holder, NewsTitleBean.DataBean dataBean) {

        TextView textTv = holder.getView(R.id.pop_item_tv);

        // Selection is matched on the row's layout position rather than on any field of the item,
        // so it follows the row index, not the title.
        int position = holder.getLayoutPosition();

        if (selectedPosition == position) {
            //选中状态
            textTv.setTextColor(Color.parseColor("#FFFF6525"));
        } else {
            //未选中状态
            textTv.setTextColor(Color.parseColor("#FF666666"));
        }
        textTv.setText(dataBean.getTitle());
    }


    //设置选中的position
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }


}
