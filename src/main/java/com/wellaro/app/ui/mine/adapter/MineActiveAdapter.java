/*
 * Shows navigation entries in a list. Each row gets the entry's title as text and loads the
 * entry's image URL as a thumbnail into a SimpleDraweeView through the shared ImageLoader.
 */
package com.wellaro.app.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.utils.ImageLoader;

import java.util.List;

public class MineActiveAdapter extends BaseQuickAdapter<UserNavigationBean.NavigationBean, BaseViewHolder> {

    public MineActiveAdapter(int layoutResId, List<UserNavigationBean.NavigationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserNavigationBean.NavigationBean item) {
        bindActiveItem(helper, item);
    }

    protected void  bindActiveItem(BaseViewHolder helper, UserNavigationBean.NavigationBean item){
        TextView activeTitle =helper.getView(R.id.mine_active_title);
        activeTitle.setText(item.getTitle());
        // The loader comes from getInstance, so every row shares one loader; mContext is the
        // context that BaseQuickAdapter provides.
        ImageLoader imageLoader = ImageLoader.getInstance();
        SimpleDraweeView mineActiveImg = helper.getView(R.id.mine_active_img);
        imageLoader.displayThumbnail(mContext,item.getImage(), mineActiveImg);
    }
}
