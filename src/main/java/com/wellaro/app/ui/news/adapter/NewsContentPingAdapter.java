/*
 * Fills each comment row from a PingListBean.DataBean by setting the thumbnail, nickname, time and
 * content on views looked up by id in the row layout given to the constructor.
 */
package com.wellaro.app.ui.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.news.bean.PingListBean;
import com.wellaro.app.utils.ImageLoader;

import java.util.List;

public class NewsContentPingAdapter extends BaseQuickAdapter<PingListBean.DataBean, BaseViewHolder>{
    public NewsContentPingAdapter(int layoutResId, List<PingListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingListBean.DataBean item) {
        // Delegates so a subclass can change how rows are filled by overriding bindItem alone.
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder holder, PingListBean.DataBean item){
        // comment_item_logo must be a SimpleDraweeView in the row layout, or this line throws.
        ImageLoader.getInstance().displayThumbnail(mContext,item.getImg(),holder.getView(R.id.comment_item_logo));
        // All three texts are set on every bind, so a recycled row never keeps a previous item's
        // text.
        holder.setText(R.id.comment_item_userName,item.getNickname());
        holder.setText(R.id.comment_item_time,item.getTime());
        holder.setText(R.id.comment_item_content,item.getContent());
    }
}
