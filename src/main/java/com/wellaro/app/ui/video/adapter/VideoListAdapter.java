/*
 * Shows a list that mixes video rows and ad rows, choosing the row layout from each item's type: 1
 * for a video, 2 for an ad. Binding a video fills author, title and image, and registers its share
 * button and body as child-click targets, which the hosting screen handles. Binding an ad moves
 * the item's ad view into the row's container and renders it, skipping both steps if that view
 * already sits there.
 */
package com.wellaro.app.ui.video.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ImageLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class VideoListAdapter extends BaseMultiItemQuickAdapter<VideoListBean, BaseViewHolder> {

    /**
     * 视频
     */
    public VideoListAdapter(List data) {
        super(data);
        // These type numbers must match the values the list's owner sets on each item with
        // setItemType.
        addItemType(1, R.layout.item_videolist);//视频类型
        addItemType(2, R.layout.item_express_ad);//广告
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        bindVideoItem(helper,item);
    }

    //视频item
    protected void bindVideoItem(BaseViewHolder helper, final VideoListBean item) {
        switch (item.getItemType()) {
            case 1: {
                helper.setText(R.id.item_video_ci, item.getAuthor_name());
                helper.setText(R.id.item_video_title, item.getTitle());
                ImageLoader.getInstance().displayImage(mContext, item.getImage(), helper.getView(R.id.item_video_img));
                // These registrations make taps reach the adapter's OnItemChildClickListener with
                // the row position; no handler is set here.
                helper.addOnClickListener(R.id.item_video_share);
                helper.addOnClickListener(R.id.item_video);
                break;
            }
            case 2:{
                ViewGroup container = helper.getView(R.id.express_ad_container);
                NativeExpressADView adView = item.getmAdView();
                // A recycled row that already shows this same ad is left alone, which avoids a
                // second render.
                if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
                    break;
                }
                // A recycled container may still hold an ad from an earlier row; it is emptied so
                // only one ad shows.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                // ADView每次使用前都需要removeFromParent，否则可能会出现IllegalStateException，
                if (adView.getParent() != null) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                container.addView(adView);
                // Rendering happens only after the view is attached to the container.
                adView.render();
                break;
            }
        }

    }
}
