/*
 * Builds and fills the pages of an MZBanner for the mine screen's banner. createView makes a
 * center-cropped Fresco view and keeps it in imageView. onBind loads the UserNavigationBean
 * banner's image url into that view, so it relies on createView having run first on the same
 * holder.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.ui.mine.bean.UserNavigationBean;
import com.wellaro.app.utils.ImageLoader;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of the mine screen's banner: the banner's image.
 */
public class BannerViewHolder implements MZViewHolder<UserNavigationBean.BannerBean> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, UserNavigationBean.BannerBean data) {
        ImageLoader.getInstance().displayImage(context, data.getImage(), imageView);
    }
}
