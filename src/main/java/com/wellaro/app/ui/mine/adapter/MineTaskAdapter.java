/*
 * Shows task entries from UserNavigationBean as rows with two text fields, the task title and the
 * task content. Nothing is clickable here, and no other state is read.
 */
package com.wellaro.app.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;

import java.util.List;

public class MineTaskAdapter extends BaseQuickAdapter<UserNavigationBean.TaskBean, BaseViewHolder> {

    public MineTaskAdapter(int layoutResId, List<UserNavigationBean.TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserNavigationBean.TaskBean item) {
        bindTaskItem(helper, item);
    }

    protected void  bindTaskItem(BaseViewHolder helper, UserNavigationBean.TaskBean item){
        // Both views are looked up by id in the row's holder, which caches them across rebinds.
        TextView taskTitle =helper.getView(R.id.mine_task_title);
        taskTitle.setText(item.getTitle());

        TextView taskContent =helper.getView(R.id.mine_task_content);
        taskContent.setText(item.getContent());
    }
}
