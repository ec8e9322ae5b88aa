/*
 * Shows each task group as a card with a title, a thumbnail and a nested list of its tasks. On
 * every bind, bindTask builds a new vertical layout manager and a new TaskListAdapter over the
 * group's getRenwu list. A tap on an inner row posts a TaskItemEvent carrying that task's rid on
 * the default EventBus, so whatever subscribes reacts without holding a reference to this adapter.
 */
package com.wellaro.app.ui.task.adapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.eventbus.TaskItemEvent;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.utils.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻任务页面的适配器
 */
public class TaskNewsListAdapter extends BaseQuickAdapter<TaskListBean.TaskBean, BaseViewHolder> {


    public TaskNewsListAdapter(int layoutResId, List<TaskListBean.TaskBean> data) {
        super(layoutResId, data);
    }


    protected void bindTask(BaseViewHolder helper, final TaskListBean.TaskBean bean){

      TextView titleText  =helper.getView(R.id.task_title_img);
        RecyclerView recyclerView=helper.getView(R.id.TaskListRecyclerview);
        titleText.setText(bean.getTitle());
        ImageLoader.getInstance().displayThumbnail(mContext,bean.getImg(),helper.getView(R.id.task_img));
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the inner list moves with the outer one instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        TaskListAdapter taskListAdapter=new TaskListAdapter(R.layout.item_task_newslist,bean.getRenwu());
        recyclerView.setAdapter(taskListAdapter);
        taskListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same getRenwu list the inner adapter was given, so it picks
                // the tapped task's rid.
                EventBus.getDefault().post(new TaskItemEvent(bean.getRenwu().get(position).getRid()));
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.TaskBean item) {
        bindTask(helper,item);
    }
}
