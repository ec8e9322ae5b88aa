/*
 * Binds the sign-in list, where each row shows a day, a status icon and a money amount, with
 * connector views above and below that are hidden at the two ends of the list. bindSign picks the
 * claimed or unclaimed look from getIs_sign, and convert forwards every item to it.
 */
package com.wellaro.app.ui.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.task.bean.TaskListBean;
import com.wellaro.app.utils.UIUtils;

import java.util.List;

public class TaskQianListAdapter extends BaseQuickAdapter<TaskListBean.UserSignBean.ListBean, BaseViewHolder> {


    private final List<TaskListBean.UserSignBean.ListBean> signs;

    public TaskQianListAdapter(int layoutResId, List<TaskListBean.UserSignBean.ListBean> data) {
        super(layoutResId, data);
        this.signs=data;
    }


    protected void bindSign(BaseViewHolder holder, TaskListBean.UserSignBean.ListBean bean){
        View topView=holder.getView(R.id.qian_list_view1);
        View bottomView=holder.getView(R.id.qian_list_view2);
        ImageView imageView=holder.getView(R.id.qian_list_img);
        TextView moneyText=holder.getView(R.id.qian_list_bi);
        // Position 0 drops the top connector and position signs.size()-1 drops the bottom one; a
        // one-item list hides both.
        int postion=holder.getLayoutPosition();
        if (postion==0){
            topView.setVisibility(View.GONE);
        }else {
            topView.setVisibility(View.VISIBLE);
        }

        if (signs!=null){
            if (postion==signs.size()-1){
                bottomView.setVisibility(View.GONE);
            }else {
                bottomView.setVisibility(View.VISIBLE);
            }
        }
       // Only is_sign equal to 1 counts as claimed, showing the fixed claimed text, the yes icon
       // and task_bi_color; any other value shows the item's day, the no icon and task_title.
       if (bean.getIs_sign()==1){
           holder.setText(R.id.qian_list_day,"已领取");
           imageView.setImageResource(R.mipmap.yes_qian_icon);
           moneyText.setTextColor(UIUtils.getColor(R.color.task_bi_color));
       }else {
           holder.setText(R.id.qian_list_day,bean.getDay());
           imageView.setImageResource(R.mipmap.no_qian_icon);
           moneyText.setTextColor(UIUtils.getColor(R.color.task_title));
       }

        holder.setText(R.id.qian_list_bi,"+"+bean.getMoney());

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.UserSignBean.ListBean item) {
        bindSign(helper,item);
    }
}
