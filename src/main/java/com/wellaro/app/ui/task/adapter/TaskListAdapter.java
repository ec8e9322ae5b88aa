/*
 * Binds one task row per item into a vertical list, drawing connector views above and below each
 * row so the rows read as one joined line, and filling in the item's name and money label; convert
 * hands every item straight to bindRenwu.
 */
package com.wellaro.app.ui.task.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.task.bean.TaskListBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean.TaskBean.RenwuBean, BaseViewHolder>{

    private final List<TaskListBean.TaskBean.RenwuBean> renwus;

    public TaskListAdapter(int layoutResId, List<TaskListBean.TaskBean.RenwuBean> data) {
        super(layoutResId, data);
        this.renwus=data;
    }


    protected void bindRenwu(BaseViewHolder helper, TaskListBean.TaskBean.RenwuBean bean){
        View topView=helper.getView(R.id.news_task_topview);
        View bottomView=helper.getView(R.id.news_task_bootomview);
        // Row 0 hides its top connector and the row at renwus.size()-1 hides its bottom one; with
        // three items, row 1 keeps both.
        int postion=helper.getLayoutPosition();
        if (postion==0){
            topView.setVisibility(View.GONE);
        }else {
            topView.setVisibility(View.VISIBLE);
        }

        if (renwus!=null){
            if (postion==renwus.size()-1){
                bottomView.setVisibility(View.GONE);
            }else {
                bottomView.setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.news_task_title,bean.getName());
        // A money value of 10 shows as "+10" followed by the coin suffix.
        helper.setText(R.id.news_task_bi,"+"+bean.getMoney()+"金币");

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.TaskBean.RenwuBean item) {
        bindRenwu(helper,item);
    }
}
